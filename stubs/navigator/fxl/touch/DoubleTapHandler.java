// Stand-in for Readium's R2FXLLayout.OnDoubleTapListener entries (R2FXLLayout.onDoubleTapListeners): the layout zooms on their behalf.
package navigator.fxl.touch;

public interface DoubleTapHandler {
}

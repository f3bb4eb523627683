// Stand-in for androidx.customview's ViewDragHelper as the bottom sheet drives it.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }

    /** True while a settle animation still moves the view. */
    public boolean continueSettling() {
        // Always false here, unlike ViewDragHelper, so no settle ever runs.
        return false;
    }
}

// Stand-in for ML Kit's scanner log event types used by the auto-zoom.
package codec;

public enum ScannerEventType {
    SCANNER_AUTO_ZOOM_START,
    SCANNER_AUTO_ZOOM_AUTO_RESET,
    SCANNER_AUTO_ZOOM_PAUSE,
    SCANNER_AUTO_ZOOM_RESUME
}

// Stand-in for CameraX's CaptureSession configure callback: a configure error.
package callbacks;

public interface SessionObserver {
    void onConfigureError(Throwable exception);
}

// Stand-in for CameraX's CameraAccessExceptionCompat: a camera-access failure.
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    /**
     * Keeps no reason code, unlike CameraX's.
     */
    public CameraAccessExceptionCompat(Throwable cause) {
        super(cause);
    }
}

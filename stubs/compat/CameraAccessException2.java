// Stand-in for CameraX's CameraAccessExceptionCompat: a camera-access failure.
package compat;

public class CameraAccessException2 extends Exception {
    public CameraAccessException2(Throwable cause) {
        super(cause);
    }
}

// Stand-in for CameraX's CameraManagerCompat: only the members this code uses.
package androidx.camera.camera2.internal.compat;


import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CameraManagerCompat {
    public final CameraManager cameraManager;

    public CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Queries the platform on every call, while CameraX caches characteristics per camera.
     */
    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}

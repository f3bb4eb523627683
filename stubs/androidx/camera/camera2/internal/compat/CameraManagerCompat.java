// Stand-in for CameraX's CameraManagerCompat: only the members this code uses.
package compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CameraManagerWrapper {
    public final CameraManager cameraManager;

    public CameraManagerWrapper(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessException2 {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessException2(e);
        }
    }
}

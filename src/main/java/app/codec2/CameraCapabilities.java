/*
 * Reports whether a camera lists the backward-compatible capability among its available request
 * capabilities, reading the characteristics through CameraManagerCompat. A camera access failure
 * reaches the caller as a ParseException that wraps a WrappedException.
 */
package app.codec2;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import app.gateway.ParseException;
import app.gateway.WrappedException;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public abstract class CameraCapabilities {
    public static boolean isBackwardCompatible(String cameraId, CameraManagerCompat cameraManager) throws ParseException {
        // Under Robolectric the fingerprint is "robolectric", so the manager is never queried and
        // every camera id counts as compatible.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] capabilities = (int[]) cameraManager.getCharacteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A camera that reports no capability array gives false rather than failing.
            if (capabilities != null) {
                for (int capability : capabilities) {
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessExceptionCompat e) {
            throw new ParseException(new WrappedException(e));
        }
    }
}

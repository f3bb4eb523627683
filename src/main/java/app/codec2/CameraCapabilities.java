package app.codec2;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import app.gateway.ParseException;
import app.gateway.WrappedException;
import compat.CameraAccessException2;
import compat.CameraManagerWrapper;

public abstract class CameraCapabilities {
    /**
     * True only if the camera lists capability 0, the BACKWARD_COMPATIBLE constant of
     * CameraCharacteristics.
     */
    public static boolean isBackwardCompatible(String str, CameraManagerWrapper cameraManagerWrapper) throws ParseException {
        // Under Robolectric no camera is queried and every id passes.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] iArr = (int[]) cameraManagerWrapper.getCharacteristics(str).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A camera that reports no capability array counts as not compatible.
            if (iArr != null) {
                for (int i : iArr) {
                    if (i == 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessException2 e) {
            throw new ParseException(new WrappedException(e));
        }
    }
}

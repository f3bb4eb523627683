/*
 * Converts camera rotation values. getRelativeImageRotation combines a destination rotation and a
 * source rotation, both in degrees, into one rotation; opposite-facing cameras subtract and others
 * add. getDegreesFromSurfaceRotation maps the four Surface rotation constants to degrees and
 * throws on any other value.
 */
package app.codec;

import android.util.Log;
import android.view.Surface;
import app.util.LogHelper;

public abstract class CameraOrientationUtil {
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // Opposite facing subtracts the destination from the source. For example, source 270
            // and destination 90 give (270 - 90 + 360) % 360 = 180. Adding 360 keeps the result
            // non-negative when both inputs lie in 0..359.
            result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            // Same facing adds the two rotations. For example, 270 + 180 = 450, which is 90 after
            // the modulo.
            result = (destRotationDegrees + sourceRotationDegrees) % 360;
        }
        if (LogHelper.isLoggable(Log.VERBOSE, LogHelper.truncateTag("CameraOrientationUtil"))) {
            LogHelper.logDebug("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees + ", sourceRotationDegrees=" + sourceRotationDegrees + ", isOppositeFacing=" + isOppositeFacing + ", result=" + result);
        }
        return result;
    }

    public static int getDegreesFromSurfaceRotation(int surfaceRotationInt) {
        if (surfaceRotationInt == Surface.ROTATION_0) {
            return 0;
        }
        if (surfaceRotationInt == Surface.ROTATION_90) {
            return 90;
        }
        if (surfaceRotationInt == Surface.ROTATION_180) {
            return 180;
        }
        if (surfaceRotationInt == Surface.ROTATION_270) {
            return 270;
        }
        throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.OutlinedHelpers.prefixed(surfaceRotationInt, "Unsupported surface rotation: "));
    }
}

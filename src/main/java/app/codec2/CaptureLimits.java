/*
 * Maps a capture type and an orientation mode to a small count. Image capture yields 5 only when
 * the mode is 2, and video yields 3 unless the shared config holds a PreviewUnderExposureQuirk.
 */
package app.codec2;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;

import app.camera.CaptureType;
import app.init.SharedInitializer;

public abstract class CaptureLimits {
    public static int limitFor(CaptureType mediaType, int orientationMode) {
        switch (mediaType) {
            case IMAGE_CAPTURE:
                return orientationMode != 2 ? 1 : 5;
            case VIDEO_CAPTURE:
                return SharedInitializer.sharedConfig.findByClass(PreviewUnderExposureQuirk.class) == null ? 3 : 1;
            // Any other capture type gets 1.
            default:
                return 1;
        }
    }
}

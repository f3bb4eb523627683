// Stand-in for CameraX's CameraCaptureResult: the 3A and flash states of a capture.
package camera;

import android.hardware.camera2.CaptureResult;

public interface CaptureResultSource {
    CaptureSessionConfig getSessionConfig();

    CaptureResult getTotalCaptureResult();

    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();

    FlashState getFlashState();

    long getSensorTimestamp();
}

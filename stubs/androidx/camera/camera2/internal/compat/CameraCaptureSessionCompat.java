// Stand-in for CameraX's CameraCaptureSessionCompat: its capture-callback wrapper, which passes each callback on to the
// wrapped CameraCaptureSession.CaptureCallback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureSessionCompat {
    private CameraCaptureSessionCompat() {
    }

    /**
     * Forwards nothing here, while the CameraX wrapper runs each callback on its executor.
     */
    public static class CaptureCallbackExecutorWrapper {
        public CameraCaptureSession.CaptureCallback mWrappedCallback;
    }
}

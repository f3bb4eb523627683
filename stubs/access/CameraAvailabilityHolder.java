// Stand-in for CameraX's CameraManagerCompat.AvailabilityCallbackExecutorWrapper: forwards availability callbacks on an executor until disabled.
package access;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Forwards only availability changes; CameraX's wrapper also forwards access priority changes.
 */
public final class CameraAvailabilityHolder extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    public boolean disabled;
    private final Executor executor;
    private final CameraManager.AvailabilityCallback callback;

    public CameraAvailabilityHolder(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(() -> callback.onCameraAvailable(cameraId));
            }
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(() -> callback.onCameraUnavailable(cameraId));
            }
        }
    }
}

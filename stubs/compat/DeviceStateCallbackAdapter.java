// Stand-in for CameraX's CameraDeviceCompat.StateCallbackExecutorWrapper: forwards camera-device state callbacks on an executor.
package compat;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class DeviceStateCallbackAdapter extends CameraDevice.StateCallback {
    private final Executor executor;
    private final CameraDevice.StateCallback callback;

    public DeviceStateCallbackAdapter(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** The callback that calls are forwarded to. */
    public CameraDevice.StateCallback getWrappedCallback() {
        return callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> callback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(() -> callback.onError(camera, error));
    }

    @Override
    public void onClosed(CameraDevice camera) {
        executor.execute(() -> callback.onClosed(camera));
    }
}

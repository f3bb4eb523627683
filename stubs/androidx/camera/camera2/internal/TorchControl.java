// Stand-in for CameraX's TorchControl: the torch state and the members the merged enableTorch runnable uses.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TorchControl {
    public final Camera2CameraControlImpl mCamera2CameraControlImpl;
    public final boolean mHasFlashUnit;
    public boolean mIsActive;
    public boolean mTargetTorchEnabled;
    public CallbackToFutureAdapter.Completer<Void> mEnableTorchCompleter;
    private int torchState;

    public TorchControl(Camera2CameraControlImpl cameraControl, boolean hasFlashUnit) {
        this.mCamera2CameraControlImpl = cameraControl;
        this.mHasFlashUnit = hasFlashUnit;
    }

    public void setTorchState(int state) {
        torchState = state;
    }

    /**
     * Returns a plain int here, while CameraX's TorchControl returns LiveData of the state.
     */
    public int getTorchState() {
        return torchState;
    }
}

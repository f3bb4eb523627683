// Stand-in for CameraX's Camera2CameraControlImpl: only the torch request TorchControl makes.
package androidx.camera.camera2.internal;

public class Camera2CameraControlImpl implements androidx.camera.core.CameraControl {
    /** The torch state last requested (0 off). */
    public int torchState;

    /**
     * Only records the state, unlike CameraX, which also updates the session.
     */
    public void enableTorchInternal(int torchState) {
        this.torchState = torchState;
    }
}

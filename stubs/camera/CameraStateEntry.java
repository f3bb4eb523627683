// Stand-in for CameraX's CameraStateRegistry.CameraRegistration: a camera's last known state.
package camera;

public final class CameraStateEntry {
    public InternalCameraState state;

    public CameraStateEntry(InternalCameraState state) {
        this.state = state;
    }
}

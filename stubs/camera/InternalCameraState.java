// Stand-in for CameraX's CameraInternal.State.
package camera;

public enum InternalCameraState {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}

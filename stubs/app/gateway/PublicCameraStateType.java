// Stand-in for CameraX's CameraState.Type.
package app.gateway;

public enum PublicCameraStateType {
    PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED
}

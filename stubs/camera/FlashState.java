// Stand-in for CameraX's CameraCaptureMetaData.FlashState.
package camera;

public enum FlashState {
    UNKNOWN, NONE, READY, FIRED
}

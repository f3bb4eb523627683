// Stand-in for CameraX's CameraCaptureMetaData.AeState.
package camera;

public enum AeState {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}

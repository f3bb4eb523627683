// Stand-in for CameraX's feature types.
package camera;

public enum CaptureMode {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION
}

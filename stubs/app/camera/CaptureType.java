// Stand-in for CameraX's UseCaseConfigFactory.CaptureType: only the members this code uses.
package app.camera;

public enum CaptureType {
    IMAGE_CAPTURE,
    VIDEO_CAPTURE
}

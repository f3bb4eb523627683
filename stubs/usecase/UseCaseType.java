// Stand-in for CameraX's use-case types named in feature conflicts.
package usecase;

public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE
}

// Stand-in for CameraX's feature-combination use-case type.
package groups;

public enum UseCaseKind {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS, UNDEFINED
}

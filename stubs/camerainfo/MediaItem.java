// Stand-in for CameraX's CameraInfoInternal (as the feature-group resolver uses it).
package camerainfo;

public interface MediaItem {
    /** The camera id. */
    String path();
}

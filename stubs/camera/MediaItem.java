// Stand-in for CameraX's CameraInfoInternal as the feature-group resolver uses it: the lens facing.
package camera;

public interface MediaItem {
    int getLensFacing();
}

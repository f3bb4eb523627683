// Stand-in for CameraX's SurfaceConfig.ConfigSize (the size class of a guaranteed configuration): this code only passes it along.
package app.camera;

public class SurfaceSize {
}

// Stand-in for CameraX's DeferrableSurface: a surface that can be closed.
package camera;

public interface SurfaceHandle {
    void close();
}

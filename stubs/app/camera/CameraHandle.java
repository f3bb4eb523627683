// Stand-in for CameraX's CameraInternal: its camera info.
package app.camera;

public interface CameraHandle {
    Object getInfo();
}

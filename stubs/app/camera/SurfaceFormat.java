// Stand-in for CameraX's SurfaceConfig.ConfigType (the surface format of a guaranteed configuration): only the members this code uses.
package app.camera;

public enum SurfaceFormat {
    PRIV,
    JPEG,
    JPEG_R
}

// Stand-in for CameraX's SurfaceConfig (a surface format with its size class): only the members this code uses.
package app.camera;

public final class SurfaceSpec {
    public final SurfaceFormat format;
    public final SurfaceSize size;

    private SurfaceSpec(SurfaceFormat format, SurfaceSize size) {
        this.format = format;
        this.size = size;
    }

    public static SurfaceSpec create(SurfaceFormat format, SurfaceSize size) {
        return new SurfaceSpec(format, size);
    }
}

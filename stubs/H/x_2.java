// Stand-in for the holder of CameraX's CameraConfig.OPTION_USECASE_CONFIG_FACTORY (obfuscated H.x_2.q).
package H;

public final class x_2 {
    public static final h_2 q = new h_2("camerax.core.camera.useCaseConfigFactory");

    private x_2() {
    }
}

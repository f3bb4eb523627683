// Stand-in for CameraX's SurfaceConfig (obfuscated H.O0_2): the default stream use case (e).
package H;

public class O0_2 {
    public static final I0_2 e = I0_2.DEFAULT;
}

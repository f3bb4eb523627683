// Stand-in for CameraX's UseCaseConfigFactory (obfuscated H.Y0_2) and its EMPTY_INSTANCE (a).
package H;

public interface Y0_2 {
    W0_2 a = new W0_2();
}

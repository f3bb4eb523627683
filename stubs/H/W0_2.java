// Stand-in for the type of CameraX's UseCaseConfigFactory.EMPTY_INSTANCE (obfuscated H.W0_2).
package H;

public final class W0_2 implements Y0_2 {
}

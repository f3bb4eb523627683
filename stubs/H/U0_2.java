// Stand-in for CameraX's UseCaseConfig.Builder (obfuscated H.U0_2): getUseCaseConfig (b).
package H;

public interface U0_2 {
    V0_2 b();
}

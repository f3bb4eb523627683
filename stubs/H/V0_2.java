// Stand-in for CameraX's UseCaseConfig (obfuscated H.V0_2): the option keys and getters this code reads.
package H;

public interface V0_2 extends y0_2 {
    h_2 W = new h_2("camerax.core.useCase.sessionType");
    h_2 a0 = new h_2("camerax.core.useCase.targetFrameRate");
    h_2 b0 = new h_2("camerax.core.useCase.isStrictFrameRateRequired");
    h_2 e0 = new h_2("camerax.core.useCase.captureType");

    /** getInputFormat. */
    int y();

    /** getStreamUseCase. */
    I0_2 k();

    /** getVideoStabilizationMode. */
    int A();
}

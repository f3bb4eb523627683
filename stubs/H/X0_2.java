// Stand-in for CameraX's UseCaseConfigFactory.CaptureType (obfuscated H.X0_2).
package H;

public enum X0_2 {
    STREAM_SHARING
}

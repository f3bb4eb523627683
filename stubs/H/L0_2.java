// Stand-in for CameraX's SurfaceConfig source (obfuscated H.L0_2).
package H;

public enum L0_2 {
    CAPTURE_SESSION_TABLES
}

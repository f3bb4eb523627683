// Stand-in for CameraX camera2's camera info (obfuscated u.K_2); no member is called.
package u;

public interface K_2 {
}

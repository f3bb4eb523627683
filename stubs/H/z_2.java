// Stand-in for CameraX's CameraConfig (obfuscated H.z_2): a readable config.
package H;

public interface z_2 extends y0_2 {
}

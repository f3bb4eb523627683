// Stand-in for CameraX's MutableConfig (obfuscated H.m0_2).
package H;

public interface m0_2 extends V_2 {
}

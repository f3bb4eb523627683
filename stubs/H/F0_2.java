// Stand-in for CameraX's SessionConfig (obfuscated H.F0_2): no member is called.
package H;

public class F0_2 {
}

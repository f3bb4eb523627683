// Stand-in for CameraX's DynamicRange (obfuscated B.F_2): no member is called.
package B;

public class F_2 {
}

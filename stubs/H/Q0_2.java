// Stand-in for CameraX's TagBundle (obfuscated H.Q0_2): the empty bundle (b).
package H;

public final class Q0_2 {
    public static final Q0_2 b = new Q0_2();
}

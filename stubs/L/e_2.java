// Stand-in for CameraX's use-case config pair (obfuscated L.e_2): extended config (a) and camera default config (b).
package L;

public final class e_2 {
    public final H.V0_2 a;
    public final H.V0_2 b;

    public e_2(H.V0_2 a, H.V0_2 b) {
        this.a = a;
        this.b = b;
    }
}

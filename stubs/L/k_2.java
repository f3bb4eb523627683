// Stand-in for CameraX's TargetConfig option keys (obfuscated L.k_2): target name (m0) and target class (n0).
package L;

import H.h_2;

public final class k_2 {
    public static final h_2 m0 = new h_2("camerax.core.target.name");
    public static final h_2 n0 = new h_2("camerax.core.target.class");

    private k_2() {
    }
}

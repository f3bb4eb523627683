// Stand-in for CameraX's MutableOptionsBundle (obfuscated H.n0_2): j = create, q = insertOption, p = insertOption with a priority.
package H;

import java.util.HashMap;

public class n0_2 extends s0_2 implements m0_2 {
    private n0_2() {
        super(new HashMap<>());
    }

    public static n0_2 j() {
        return new n0_2();
    }

    public void q(h_2 key, Object value) {
        options.put(key, value);
    }

    public void p(h_2 key, U_2 priority, Object value) {
        options.put(key, value);
    }
}

// Stand-in for CameraX's OptionsBundle (obfuscated H.s0_2): options by key; h = from(config).
package H;

import java.util.HashMap;
import java.util.Map;

public class s0_2 implements V_2 {
    protected final Map<h_2, Object> options;

    protected s0_2(Map<h_2, Object> options) {
        this.options = options;
    }

    /** A copy of the options of a config made here. */
    public static s0_2 h(V_2 config) {
        return new s0_2(new HashMap<>(((s0_2) config).options));
    }

    @Override
    public Object g(h_2 key, Object valueIfMissing) {
        return options.containsKey(key) ? options.get(key) : valueIfMissing;
    }

    @Override
    public void f(Object matcher) {
        throw new UnsupportedOperationException("findOptions is not part of this stand-in");
    }
}

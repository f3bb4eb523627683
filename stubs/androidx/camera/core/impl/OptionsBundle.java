// Stand-in for CameraX's OptionsBundle: options by key; from(config) copies them.
package androidx.camera.core.impl;

import H.h_2;
import java.util.HashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    protected final Map<h_2, Object> options;

    protected OptionsBundle(Map<h_2, Object> options) {
        this.options = options;
    }

    /** A copy of the options of a config made here. */
    public static OptionsBundle from(Config config) {
        // Only an OptionsBundle works here, and other configs throw ClassCastException, unlike
        // CameraX's copy.
        return new OptionsBundle(new HashMap<>(((OptionsBundle) config).options));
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

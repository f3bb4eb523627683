// Stand-in for CameraX's MutableOptionsBundle: create, and insertOption with or without a priority.
package androidx.camera.core.impl;

import H.U_2;
import H.h_2;
import java.util.HashMap;

public class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    private MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(h_2 key, Object value) {
        options.put(key, value);
    }

    /**
     * Ignores priority, while CameraX keeps a value per priority and resolves conflicts.
     */
    public void insertOption(h_2 key, U_2 priority, Object value) {
        options.put(key, value);
    }
}

// Stand-in for kotlin-reflect's KotlinClassHeader.Kind (obfuscated K6.b_2); a() is the kinds by id.
package K6;

import java.util.HashMap;
import java.util.Map;

public enum b_2 {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    private static final Map<Integer, b_2> BY_ID = new HashMap<>();

    static {
        for (b_2 kind : values()) {
            BY_ID.put(kind.id, kind);
        }
    }

    public final int id;

    b_2(int id) {
        this.id = id;
    }

    public static Map<Integer, b_2> a() {
        return BY_ID;
    }
}

// Stand-in for CameraX's DeviceQuirks (obfuscated M.a_2): the device's quirks (a); y = get(quirkClass). This host loads no quirks.
package M;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final a_2 a = new a_2();

    /**
     * Always empty, so y returns null; CameraX loads device quirks.
     */
    private final List<Object> quirks = new ArrayList<>();

    private a_2() {
    }

    public Object y(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}

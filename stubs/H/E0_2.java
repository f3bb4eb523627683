// Stand-in for CameraX's SessionConfig.ValidatingBuilder (obfuscated H.E0_2): collects the session configs added (a).
package H;

import java.util.ArrayList;
import java.util.List;

public class E0_2 {
    public final List<F0_2> configs = new ArrayList<>();

    /**
     * Only appends; CameraX's builder merges and validates.
     */
    public void a(F0_2 sessionConfig) {
        configs.add(sessionConfig);
    }
}

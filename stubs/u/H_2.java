// Stand-in for CameraX camera2's supported-surface-combination table (obfuscated u.H_2): entries by camera id (b).
package u;

import java.util.HashMap;
import java.util.Map;

public class H_2 {
    public final Map b = new HashMap();
}

// Stand-in for CameraX's stream-spec query result (obfuscated L.i): specs by use case and the frame-rate cap.
package L;

import java.util.Map;

public final class i {
    public final Map a;
    public final int b;

    public i(Map a, int b) {
        this.a = a;
        this.b = b;
    }
}

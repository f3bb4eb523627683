// Stand-in for CameraX's surface stream-spec assignment (obfuscated H.P0_2): specs by use-case config (a), by attached surface (b), and the frame-rate cap (c).
package H;

import java.util.Map;

public final class P0_2 {
    public final Map a;
    public final Map b;
    public final int c;

    public P0_2(Map a, Map b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

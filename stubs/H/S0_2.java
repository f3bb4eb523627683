// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (obfuscated H.S0_2): configs, spec, capture types, attached (e) and active (f).
package H;

import java.util.List;

public final class S0_2 {
    public final F0_2 a;
    public final V0_2 b;
    public final m_2 c;
    public final List d;
    public boolean e;
    public boolean f;

    public S0_2(F0_2 a, V0_2 b, m_2 c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

// Stand-in for CameraX's StreamSpec (obfuscated H.m_2): resolution (a), dynamic range (c), implementation options (f).
package H;

import android.util.Range;
import android.util.Size;

public class m_2 {
    /** FRAME_RATE_RANGE_UNSPECIFIED. */
    public static final Range h = new Range(0, 0);
    public Size a;
    public B.F_2 c;
    public t.a_2 f;
}

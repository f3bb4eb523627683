// Stand-in for androidx.core's ViewCompat internals (obfuscated u0.T_2): the view-property animator map (a), created lazily.
package u0;

import java.util.WeakHashMap;

public final class T_2 {
    public static WeakHashMap a;
}

// Stand-in for androidx.core's ViewCompat statics: the per-view map R8 reads before posting animations.
package views;

import java.util.WeakHashMap;

public final class WindowInsetsHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private WindowInsetsHelper() {
    }
}

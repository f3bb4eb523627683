// Stand-in name for androidx.core's ViewCompat statics (app.view.WindowInsetsHelper): viewMap is its per-view map.
package views;

import java.util.WeakHashMap;

public final class WindowInsetsHelper extends app.view.WindowInsetsHelper {
    public static final WeakHashMap viewMap = weakViews;

    private WindowInsetsHelper() {
    }
}

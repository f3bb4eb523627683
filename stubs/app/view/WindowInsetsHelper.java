// Stand-in for androidx.core ViewCompat's static view helpers: only the members this code uses.
package app.view;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public class WindowInsetsHelper {
    public static final WeakHashMap<View, Object> weakViews = new WeakHashMap<>();

    /**
     * Offers the event to the unhandled-key listeners under root before the window callback. No
     * listener type exists in this build (nothing fills ViewKeyState.VIEWS), so no view consumes it.
     */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }
}

// Stand-in for androidx.core ViewCompat's static view map: only the members this code uses.
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}

// Stand-in for androidx.core ViewCompat's unhandled-key-event manager state (kept per view under a tag): only the members this code uses.
package app.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewKeyState {
    /** Views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> VIEWS = new ArrayList<>();

    public WeakHashMap<View, Boolean> trackedViews;
    public SparseArray<WeakReference<View>> keysToViews;
    public WeakReference<KeyEvent> lastEvent;
}

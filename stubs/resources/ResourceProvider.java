// Stand-in for AppCompat's ResourceManagerInternal (the shared drawable loader): only the members this code uses.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceProvider {
    private static ResourceProvider instance;

    public static synchronized ResourceProvider get() {
        if (instance == null) {
            instance = new ResourceProvider();
        }
        return instance;
    }

    /** Loads the drawable for resId from the context's resources and theme. */
    public synchronized Drawable getDrawable(Context context, int resId) {
        // No tint or cache, unlike ResourceManagerInternal, which tints known drawables.
        return ContextCompat.getDrawable(context, resId);
    }
}

// Stand-in for CameraX's ContextUtil.Api30Impl (attribution-tag context calls): only the members this code uses.
package app.camera;

import android.content.Context;

public final class AttributionCompat {
    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }
}

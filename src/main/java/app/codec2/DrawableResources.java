/*
 * Loads a drawable by resource id through the object that ResourceProvider.get() returns, passing
 * the context along.
 */
package app.codec2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableResources {
   public static Drawable loadDrawable(Context context, int resId) {
      return resources.ResourceProvider.get().getDrawable(context, resId);
   }
}

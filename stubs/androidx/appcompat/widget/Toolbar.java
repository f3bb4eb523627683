// Stand-in for appcompat's Toolbar; invalidateMenu() is the posted menu-invalidation step.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Abstract and a FrameLayout here, unlike appcompat's concrete Toolbar.
 */
public abstract class Toolbar extends FrameLayout {
    public Toolbar(Context context) {
        super(context);
    }

    public abstract void invalidateMenu();
}

// Stand-in for a merged Flutter handler class: PlatformPlugin's flutter/platform role (`b` = PlatformHost) and PlatformViewsController2's flutter/platform_views_2 role (`b` = r_2).
package io.flutter.plugin.platform;

import channels.SystemUiMode;
import channels.ClipboardFormat;
import channels.HapticType;
import java.util.List;

public abstract class p_2 {
    public Object b;

    /** vibrateHapticFeedback. */
    public abstract void l(HapticType type);

    /** setSystemChromeEnabledSystemUIOverlays. */
    public abstract void g(List overlays);

    /** setSystemChromeEnabledSystemUIMode. */
    public abstract void k(SystemUiMode mode);

    /** popSystemNavigator. */
    public abstract void d();

    /** getClipboardData. */
    public abstract CharSequence c(ClipboardFormat format);

    // In its flutter/platform_views_2 role `b` holds the r_2 (PlatformViewsController2).

    /** clearFocus of the view with this id. */
    public abstract void v(int viewId);

    /** onTouch: the touch record of a platform view. */
    public abstract void D(Object touch);

    /** setDirection of the view with this id. */
    public abstract void i(int viewId, int direction);

    /** dispose of the view with this id. */
    public abstract void I(int viewId);
}

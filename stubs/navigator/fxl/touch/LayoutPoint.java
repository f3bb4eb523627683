// Stand-in for Readium's R2FXLLayout.TapInfo: a touch point in the layout's unscaled content coordinates.
package navigator.fxl.touch;

import android.view.MotionEvent;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

public final class LayoutPoint {
    public final float x;
    public final float y;

    public LayoutPoint(R2FXLLayout layout, MotionEvent event) {
        this.x = (event.getX() + layout.getViewPortRect$readium_navigator_release().left) / layout.getScale();
        this.y = (event.getY() + layout.getViewPortRect$readium_navigator_release().top) / layout.getScale();
    }
}

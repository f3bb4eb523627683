package navigator.fxl.touch;

import android.graphics.PointF;
import android.view.ViewTreeObserver;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

/**
 * ViewTreeObserver layout listener.
 *
 * @see android.view.ViewTreeObserver.OnGlobalLayoutListener
 */
public final class FxlLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final R2FXLLayout layout;
    /**
     * All four bounds start at 0, so the first layout with non-zero bounds triggers a correction.
     */
    public int lastLeft;
    public int lastTop;
    public int lastRight;
    public int lastBottom;

    public FxlLayoutListener(R2FXLLayout layout) {
        this.layout = layout;
    }

    /**
     * Fires on any layout in the tree, but works only when this layout's own bounds changed. The
     * bounds are saved first, then updateRects runs and rescaleAbout is given the point from
     * viewPortCenter.
     */
    @Override
    public void onGlobalLayout() {
        // 布局发生了变化，进行修正
        if (
                lastBottom != layout.getBottom() ||
                        lastTop != layout.getTop() ||
                        lastLeft != layout.getLeft() ||
                        lastRight != layout.getRight()
        ) {
            lastLeft = layout.getLeft();
            lastRight = layout.getRight();
            lastTop = layout.getTop();
            lastBottom = layout.getBottom();

            layout.updateRects();
            PointF center = R2FXLLayout.viewPortCenter(layout);
            layout.rescaleAbout(center.x, center.y);
        }
    }
}

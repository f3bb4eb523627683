// Stand-in for Readium's R2FXLLayout: a ViewGroup that zooms and pans its content (fixed-layout pages).
// rescaleAbout re-applies the scale about a point, updateRects recomputes the rects after a size change.
package org.readium.r2.navigator.epub.fxl;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import navigator.fxl.touch.FlingAnimation;
import navigator.fxl.touch.ZoomAnimation;

public class R2FXLLayout extends FrameLayout {
    /**
     * This stub never creates these or feeds them touch events, so pinch, fling and animated zoom
     * never happen. Readium's R2FXLLayout drives scale and panning through them.
     */
    public ScaleGestureDetector scaleDetector;
    public FlingAnimation flingRunnable;
    public ZoomAnimation animatedZoomRunnable;
    public final GestureDispatcher zoomDispatcher = new GestureDispatcher();
    public final GestureDispatcher panDispatcher = new GestureDispatcher();
    /**
     * This stub only holds these lists and never calls them. Readium's R2FXLLayout notifies them
     * on single and double taps.
     */
    public ArrayList onTapListeners = new ArrayList();
    public ArrayList onDoubleTapListeners = new ArrayList();
    public boolean isAllowParentInterceptOnEdge = true;
    public boolean isAllowParentInterceptOnScaled;
    public float focusX;
    public float focusY;

    private float scale = 1f;
    private float minScale = 1f;
    private float maxScale = 6f;
    private final RectF viewPortRect = new RectF();
    private final RectF drawRect = new RectF();

    public R2FXLLayout(Context context) {
        super(context);
    }

    public R2FXLLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** The visible part of the scaled content, in scaled content coordinates. */
    public RectF getViewPortRect$readium_navigator_release() {
        return viewPortRect;
    }

    /** The scaled content's bounds. */
    public RectF getDrawRect$readium_navigator_release() {
        return drawRect;
    }

    /** The centre of the viewport. */
    public static PointF viewPortCenter(R2FXLLayout layout) {
        return new PointF(layout.viewPortRect.centerX(), layout.viewPortRect.centerY());
    }

    public void fixFocusPoint(float focusX, float focusY) {
        this.focusX = focusX;
        this.focusY = focusY;
    }

    public void rescaleAbout(float x, float y) {
        internalScale(scale, x - viewPortRect.left, y - viewPortRect.top);
    }

    /** Scrolls the viewport by (dx, dy) within the content; true if it moved. */
    public boolean internalMove(float dx, float dy, boolean clamp) {
        float left = viewPortRect.left + dx;
        float top = viewPortRect.top + dy;
        if (clamp) {
            left = Math.max(drawRect.left, Math.min(left, drawRect.right - viewPortRect.width()));
            top = Math.max(drawRect.top, Math.min(top, drawRect.bottom - viewPortRect.height()));
        }
        boolean moved = left != viewPortRect.left || top != viewPortRect.top;
        viewPortRect.offsetTo(left, top);
        apply();
        return moved;
    }

    /** Sets the scale, keeping the content point under (focusX, focusY) of the view in place. */
    public void internalScale(float newScale, float focusX, float focusY) {
        if (newScale <= 0f || Float.isNaN(newScale) || Float.isInfinite(newScale)) return;
        float contentX = (viewPortRect.left + focusX) / scale;
        float contentY = (viewPortRect.top + focusY) / scale;
        scale = newScale;
        drawRect.set(0f, 0f, getWidth() * scale, getHeight() * scale);
        viewPortRect.offsetTo(contentX * scale - focusX, contentY * scale - focusY);
        internalMove(0f, 0f, true);
    }

    /** Recomputes the rects after a size change. */
    public void updateRects() {
        drawRect.set(0f, 0f, getWidth() * scale, getHeight() * scale);
        viewPortRect.set(viewPortRect.left, viewPortRect.top, viewPortRect.left + getWidth(), viewPortRect.top + getHeight());
        internalMove(0f, 0f, true);
    }

    public void setScale(float newScale, float x, float y) {
        internalScale(newScale, x, y);
    }

    public void setScale(float newScale) {
        internalScale(newScale, getWidth() / 2f, getHeight() / 2f);
    }

    /** Shows the content at the current scale and viewport. */
    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0f);
            child.setPivotY(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(-viewPortRect.left);
            child.setTranslationY(-viewPortRect.top);
        }
    }

    /** Counts the gestures of one kind (zoom or pan) in progress. */
    public static final class GestureDispatcher {
        public int active;

        public void begin() {
            active++;
        }

        public void end() {
            if (active > 0) active--;
        }
    }
}

package navigator.fxl.touch;

import app.dispatch.TapEntry;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Objects;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

import app.listener.ResolvedScope;

import app.codec.FloatComparisons;
import app.codec.Rounding;

import app.math.RangeMath;

import app.reader.DelegateAdapter;

/**
 * Gesture event callback.
 *
 * Implements GestureDetector.OnGestureListener and OnDoubleTapListener to get gesture events.
 * Implements ScaleGestureDetector.OnScaleGestureListener to get scale gesture events.
 *
 * @see GestureDetector
 * @see ScaleGestureDetector
 */
public final class FxlGestureListener implements
        ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    /**
     * Every callback reads and replaces state on this layout; scrollStarted is the only state the
     * listener keeps itself.
     */
    public final R2FXLLayout layout;

    public FxlGestureListener(R2FXLLayout layout) {
        this.layout = layout;
    }

    /** True if started scrolling. */
    public boolean scrollStarted;

    /**
     * Runs at the start of every gesture. It stops any running fling and zoom so the new touch
     * takes over, and asks the parent not to intercept. Returning false does not claim the event
     * here.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        layout.getScale();
        layout.requestDisallowInterceptTouchEvent(true);

        // panDispatcher.begin was called only for a fling that did not start finished. Calling end
        // only while !finished keeps begin and end on panDispatcher paired.
        FlingAnimation existing = layout.flingRunnable;
        if (existing != null) {
            ((OverScroller) existing.scroller.delegate).forceFinished(true);
            if (!existing.finished) {
                existing.layout.panDispatcher.end();
            }
            existing.finished = true;
            layout.flingRunnable = null;
        }

        // Setting the cancel flag and clearing the field means the stopped zoom is never reused.
        ZoomAnimation zoomAnim = layout.animatedZoomRunnable;
        if (zoomAnim != null) {
            zoomAnim.cancelled = true;
            zoomAnim.stop();
            layout.animatedZoomRunnable = null;
        }

        return false;
    }

    /**
     * A fling starts only when the scale already lies within [min, max]. For any other scale this
     * returns false and no fling starts.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        // OverScroller.fling takes ints, so the velocity is truncated toward zero: 1234.9 becomes
        // 1234.
        int velocityX = (int) vx;
        int velocityY = (int) vy;

        float s = layout.getScale();
        float sClamped = RangeMath.clamp(s, layout.getMinScale(), layout.getMaxScale());
        if (!FloatComparisons.almostEqual(sClamped, s)) {
            return false;
        }

        FlingAnimation anim = new FlingAnimation(
                layout,
                layout.getContext()
        );
        // Stored before the bounds are computed so that onDown can cancel it. The same object is
        // posted below.
        layout.flingRunnable = anim;

        int startX = Rounding.toInt(layout.getViewPortRect$readium_navigator_release().left);

        int minX, maxX;

        // There is horizontal travel only when the content is wider than the viewport. Width 1200
        // against a viewport of 800 gives maxX 400. Otherwise min and max both equal start, so X
        // cannot move.
        if (layout.getViewPortRect$readium_navigator_release().width()
                < layout.getDrawRect$readium_navigator_release().width()) {
            // 左边界
            minX = Rounding.toInt(layout.getDrawRect$readium_navigator_release().left);

            // 右边界
            float l = layout.getDrawRect$readium_navigator_release().width()
                    - layout.getViewPortRect$readium_navigator_release().width();
            maxX = Rounding.toInt(l);
        } else {
            // 不能滑动
            minX = startX;
            maxX = startX;
        }

        int startY = Rounding.toInt(layout.getViewPortRect$readium_navigator_release().top);
        final int minY, maxY;

        // The vertical limit uses bottom edges: a draw bottom of 1500 and a viewport bottom of
        // 1000 give maxY 500.
        if (layout.getViewPortRect$readium_navigator_release().height()
                < layout.getDrawRect$readium_navigator_release().height()) {
            minY = Rounding.toInt(layout.getDrawRect$readium_navigator_release().top);

            // 最底部
            float h = layout.getDrawRect$readium_navigator_release().bottom
                    - layout.getViewPortRect$readium_navigator_release().bottom;
            maxY = Rounding.toInt(h);
        } else {
            minY = startY;
            maxY = startY;
        }

        anim.startX = startX;
        anim.startY = startY;

        // 不可以滚动，则结束
        if (minX == maxX && minY == maxY) {
            anim.finished = true;
        } else {
            ((OverScroller) anim.scroller.delegate).fling(
                    startX, startY,
                    velocityX, velocityY,
                    minX, maxX, minY, maxY
            );
            // If a touch interrupts the fling, the end call in onDown matches this begin.
            layout.panDispatcher.begin();
        }
        Runnable animRunnable = layout.flingRunnable;
        // 不能为空的
        Objects.requireNonNull(animRunnable);

        layout.postOnAnimation(animRunnable);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Throws NullPointerException if layout.scaleDetector is null.
        if (!Objects.requireNonNull(layout.scaleDetector).isInProgress()) {
            // 长按
        }
    }

    /**
     * Multiplies the previous scale by the factor: 2.0 × 1.1 gives 2.2. A NaN or infinite factor
     * returns false before internalScale is reached, so the scale stays unchanged.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float prev = layout.getScale();
        float cur = prev * detector.getScaleFactor();

        boolean curIlle =
                Float.isNaN(detector.getScaleFactor())
                        ||
                        Float.isInfinite(detector.getScaleFactor())
                ;

        if (curIlle) {
            return false;
        }
        layout.internalScale(
                cur,
                layout.focusX, layout.focusY
        );
        return true;
    }

    /**
     * zoomDispatcher.begin here pairs with zoomDispatcher.end in onScaleEnd. The focus is recorded
     * once per scale gesture through fixFocusPoint.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        layout.getScale();
        layout.zoomDispatcher.begin();
        // 开始新的ScaleGesture记录焦点
        layout.fixFocusPoint(detector.getFocusX(), detector.getFocusY());
        return true;
    }

    /**
     * A new ZoomAnimation replaces layout.animatedZoomRunnable and is started. onDown cancels it if
     * another touch arrives.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        layout.animatedZoomRunnable = new ZoomAnimation(layout);
        layout.animatedZoomRunnable.start();
        layout.getScale();
        layout.zoomDispatcher.end();
    }

    /**
     * Scrolls only with one pointer and while no scale gesture is in progress. Both of these cases
     * return false.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // 过滤掉双指
        if (e2.getPointerCount() != 1) {
            return false;
        }

        // 不能为空
        Objects.requireNonNull(layout.scaleDetector);

        // 过滤掉正在缩放的
        if (layout.scaleDetector.isInProgress()) {
            return false;
        }

        // 开始滚动
        if (!scrollStarted) {
            layout.panDispatcher.begin();
            scrollStarted = true;
        }

        boolean scrolled = layout.internalMove(dx, dy, true);

        // When internalMove reports no movement and isAllowParentInterceptOnEdge is set, the parent
        // may intercept again if the scale is within 0.05 of 1.0 or isAllowParentInterceptOnScaled
        // is set. For example, 1.03 qualifies and 1.06 does not.
        if (layout.isAllowParentInterceptOnEdge && !scrolled) {
            float scale = layout.getScale();
            boolean canDrag = (
                    scale == 1.0f || Math.abs(scale - 1.0f) < 0.05f
                            || layout.isAllowParentInterceptOnScaled
            );
            if (canDrag) {
                layout.requestDisallowInterceptTouchEvent(false);
            }
        }

        return scrolled;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * GestureDetector calls this only once a second tap is ruled out, so double taps never reach
     * these handlers. Always returns false.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ArrayList tapHandlers = layout.onTapListeners;
        if (tapHandlers != null) {
            int size = tapHandlers.size();
            // size is read once, while onTapListeners is re-read on each pass; a null one there throws. Both
            // variant branches send the tap to the owner's listener in layout coordinates.
            for (int i = 0; i < size; i++) {
                ArrayList current = layout.onTapListeners;
                Objects.requireNonNull(current);
                TapEntry handler = (TapEntry) current.get(i);
                LayoutPoint p = new LayoutPoint(layout, e);
                switch (handler.variant) {
                    case 0: {
                        ResolvedScope listener = handler.owner.getListener();
                        if (listener != null) {
                            PointF point = new PointF(p.x, p.y);
                            ((DelegateAdapter) listener).onTap(point);
                        }
                        break;
                    }
                    default: {
                        ResolvedScope listener = handler.owner.getListener();
                        if (listener != null) {
                            PointF point = new PointF(p.x, p.y);
                            ((DelegateAdapter) listener).onTap(point);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    /**
     * Acts only on the up event of the second tap; ACTION_UP has the masked value 1.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (!((e.getAction() & MotionEvent.ACTION_MASK) == 1)) {
            return false;
        }

        ArrayList doubleTapHandlers = layout.onDoubleTapListeners;
        if (doubleTapHandlers == null) {
            return false;
        }
        int size = doubleTapHandlers.size();
        for (int i = 0; i < size; i++) {
            ArrayList current = layout.onDoubleTapListeners;
            Objects.requireNonNull(current);
            DoubleTapHandler handler = (DoubleTapHandler) current.get(i);
            LayoutPoint layoutPoint = new LayoutPoint(layout, e);

            float layoutX = layoutPoint.x;
            float layoutY = layoutPoint.y;

            // An ArrayIndexOutOfBoundsException from these calls is ignored for that entry.
            try {
                // 进行缩放, 在缩放范围最小，中间，最大之间切换
                float s = layout.getScale();
                float min = layout.getMinScale();
                float max = layout.getMaxScale();
                // mid lies 30% of the way from min to max, so min 1 and max 3 give 1.6. Below mid,
                // zoom to mid at the tap. From mid up to max, zoom to max. At or above max, call setScale
                // with the minimum scale.
                float mid = min + (max - min) * 0.3f;
                if (s < mid) {
                    layout.setScale(mid, layoutX, layoutY);
                } else if (s >= mid && s < max) {
                    layout.setScale(max, layoutX, layoutY);
                } else {
                    layout.setScale(layout.getMinScale());
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
        return false;
    }
}

// Stand-in for Readium's R2FXLLayout.FlingRunnable: scrolls the layout along an OverScroller fling, one frame a run.
package navigator.fxl.touch;

import android.content.Context;
import android.widget.OverScroller;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

public final class FlingAnimation implements Runnable {
    public final R2FXLLayout layout;
    public final ScrollerHolder scroller;
    public boolean finished;
    public int startX;
    public int startY;

    public FlingAnimation(R2FXLLayout layout, Context context) {
        this.layout = layout;
        this.scroller = new ScrollerHolder(new OverScroller(context));
    }

    @Override
    public void run() {
        if (finished) return;
        OverScroller overScroller = (OverScroller) scroller.delegate;
        if (overScroller.isFinished() || !overScroller.computeScrollOffset()) {
            finished = true;
            layout.panDispatcher.end();
            return;
        }
        int x = overScroller.getCurrX();
        int y = overScroller.getCurrY();
        layout.internalMove(x - startX, y - startY, true);
        startX = x;
        startY = y;
        layout.postOnAnimation(this);
    }

    /** The scroller the fling runs on. */
    public static final class ScrollerHolder {
        public final Object delegate;

        public ScrollerHolder(Object delegate) {
            this.delegate = delegate;
        }
    }
}

// Stand-in for Readium's R2FXLLayout.AnimatedZoomRunnable: brings the scale back within [min, max] about the zoom focus.
package navigator.fxl.touch;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

public final class ZoomAnimation implements Runnable {
    private static final int STEPS = 10;

    public final R2FXLLayout layout;
    public boolean cancelled;
    private float from;
    private float to;
    private int step;

    public ZoomAnimation(R2FXLLayout layout) {
        this.layout = layout;
    }

    public void start() {
        from = layout.getScale();
        to = Math.max(layout.getMinScale(), Math.min(from, layout.getMaxScale()));
        step = 0;
        if (from != to) layout.postOnAnimation(this);
    }

    public void stop() {
        layout.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (cancelled) return;
        step++;
        layout.internalScale(from + (to - from) * step / STEPS, layout.focusX, layout.focusY);
        if (step < STEPS) layout.postOnAnimation(this);
    }
}

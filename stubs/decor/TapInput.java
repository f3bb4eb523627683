// Stand-in for a drag gesture's input from the web view: start point and offset.
package decor;

import android.graphics.PointF;

public final class TapInput {
    public final PointF start;
    public final PointF offset;

    public TapInput(PointF start, PointF offset) {
        this.start = start;
        this.offset = offset;
    }

    public PointF getStart() {
        return start;
    }

    public PointF getOffset() {
        return offset;
    }
}

// Stand-in for Readium navigator's drag event parsed from the web view's JavaScript bridge: only the members this code uses.
package gestures;

import android.graphics.PointF;

public final class TapInput {
    public final boolean defaultPrevented;
    public final PointF startPoint;
    public final PointF currentPoint;
    public final PointF offset;
    public final String interactiveElement;

    public TapInput(boolean defaultPrevented, PointF startPoint, PointF currentPoint, PointF offset, String interactiveElement) {
        this.defaultPrevented = defaultPrevented;
        this.startPoint = startPoint;
        this.currentPoint = currentPoint;
        this.offset = offset;
        this.interactiveElement = interactiveElement;
    }
}

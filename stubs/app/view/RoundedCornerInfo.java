// Stand-in for androidx.core's RoundedCornerCompat (a display's rounded corner): only the members this code uses.
package app.view;

import android.graphics.Point;

public final class RoundedCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}

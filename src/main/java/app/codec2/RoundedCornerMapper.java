/*
 * Converts a display's rounded-corner record into the app's RoundedCornerInfo. The corner position
 * is renumbered 0 to 3, clockwise from top left, and the radius and center are carried over as
 * reported.
 */
package app.codec2;

import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import app.view.RoundedCornerInfo;

public abstract class RoundedCornerMapper {
    /**
     * Returns null below API 31, where Display.getRoundedCorner is unavailable, and also when the
     * display reports no corner for requestedPosition.
     */
    public static RoundedCornerInfo readRoundedCorner(Display display, int requestedPosition) {
        RoundedCornerInfo info = null;
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner corner = display.getRoundedCorner(requestedPosition);
            if (corner != null) {
                int position = corner.getPosition();
                int cornerPosition;
                // The platform constants are matched by name, so this numbering does not depend on
                // their values. Any other position throws IllegalArgumentException with the
                // position appended to the message.
                switch (position) {
                    case RoundedCorner.POSITION_TOP_LEFT:
                        cornerPosition = 0;
                        break;
                    case RoundedCorner.POSITION_TOP_RIGHT:
                        cornerPosition = 1;
                        break;
                    case RoundedCorner.POSITION_BOTTOM_RIGHT:
                        cornerPosition = 2;
                        break;
                    case RoundedCorner.POSITION_BOTTOM_LEFT:
                        cornerPosition = 3;
                        break;
                    default:
                        throw new IllegalArgumentException(OutlinedHelpers.prefixed(position, "Invalid position: "));
                }
                info = new RoundedCornerInfo(cornerPosition, corner.getRadius(), corner.getCenter());
            }
        }
        return info;
    }
}

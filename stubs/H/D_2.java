// Stand-in for CameraX's CameraInfoInternal (obfuscated H.D_2): camera id and sensor rect.
package H;

import android.graphics.Rect;

public interface D_2 {
    /** getCameraId. */
    String d();

    /** The sensor's active array rect. */
    Rect l();
}

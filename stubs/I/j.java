// Stand-in for CameraX's TransformUtils (obfuscated I.j): f = rectToSize.
package I;

import android.graphics.Rect;
import android.util.Size;

public final class j {
    private j() {
    }

    public static Size f(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}

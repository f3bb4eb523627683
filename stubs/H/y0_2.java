// Stand-in for CameraX's ReadableConfig (obfuscated H.y0_2): getConfig (w), and retrieveOption (g) through it.
package H;

import androidx.camera.core.impl.Config;

public interface y0_2 {
    Config w();

    default Object g(h_2 key, Object valueIfMissing) {
        return w().g(key, valueIfMissing);
    }
}

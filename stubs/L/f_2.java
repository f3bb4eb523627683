// Stand-in for CameraX's camera use-case adapter helpers (obfuscated L.f_2): v = configs by use case, z = is a video capture.
package L;

import android.util.Range;
import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 {
    private f_2() {
    }

    /**
     * Throws here, as does z; CameraX's helpers compute results.
     */
    public static HashMap v(ArrayList useCases, H.Y0_2 factory, u.K_2 cameraInfo, Range targetFrameRate) {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }

    public static boolean z(B.K0_2 useCase) {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }
}

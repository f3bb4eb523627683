// Stand-in for CameraX's AttachedSurfaceInfo (obfuscated H.f_2).
package H;

import android.util.Range;
import android.util.Size;
import java.util.List;

/**
 * Equality here is identity, unlike CameraX's AutoValue class, which compares every field.
 */
public final class f_2 {
    public final O0_2 surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final B.F_2 dynamicRange;
    public final List captureTypes;
    public final t.a_2 implementationOptions;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRate;

    public f_2(O0_2 surfaceConfig, int imageFormat, Size size, B.F_2 dynamicRange, List captureTypes,
            t.a_2 implementationOptions, int sessionType, Range targetFrameRate, boolean strictFrameRate) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRate = strictFrameRate;
    }
}

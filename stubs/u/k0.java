// Stand-in for CameraX camera2's SupportedSurfaceCombination (obfuscated u.k0): l = size definition of a format, j = stream-spec assignment.
package u;

import java.util.List;
import java.util.Map;

public abstract class k0 {
    public abstract H.n_2 l(int imageFormat);

    public abstract H.P0_2 j(int cameraMode, List attachedSurfaces, Map sizesByConfig, boolean stabilization,
            boolean hasVideoCapture, boolean isStrict);
}

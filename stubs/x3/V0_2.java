// Stand-in for CameraX's SurfaceConfig.transformSurfaceConfig (obfuscated x3.V0_2.b).
package x3;

import android.util.Size;

/**
 * Method b always throws, unlike CameraX's transform.
 */
public final class V0_2 {
    private V0_2() {
    }

    public static H.O0_2 b(int imageFormat, Size size, H.n_2 sizeDefinition, int cameraMode, H.L0_2 source, H.I0_2 streamUseCase) {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }
}

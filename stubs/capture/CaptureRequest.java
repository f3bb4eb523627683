// Stand-in for CameraX's GroupableFeature: a feature with its type and a support check.
package capture;

import app.gateway.FeatureQuery;
import camera.CaptureMode;
import camerainfo.MediaItem;

public interface CaptureRequest {
    CaptureMode getMode();

    boolean isSupported(FeatureQuery query, MediaItem cameraInfo);
}

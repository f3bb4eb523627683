// Stand-in for CameraX's feature-group validation: each feature of the group must be supported.
package vision;

import app.gateway.FeatureQuery;
import camerainfo.MediaItem;
import capture.CaptureRequest;
import checks.FeatureException;
import usecase.FeatureGroup;

public final class FeatureValidator {
    private FeatureValidator() {
    }

    public static void validate(MediaItem cameraInfo, FeatureQuery query, FeatureGroup group) throws FeatureException {
        for (Object feature : group.features) {
            if (!((CaptureRequest) feature).isSupported(query, cameraInfo)) {
                throw new FeatureException(feature + " is not supported.");
            }
        }
    }
}

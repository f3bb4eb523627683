// Stand-in for CameraX's feature conflict: the use case a feature needs.
package features;

import capture.CaptureRequest;

public final class Conflict {
    public final String requiredUseCases;
    public final CaptureRequest feature;

    public Conflict(String requiredUseCases, CaptureRequest feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}

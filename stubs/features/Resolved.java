// Stand-in for CameraX's resolved feature-group result.
package features;

import usecase.FeatureGroup;

public final class Resolved implements FeatureResult {
    public final FeatureGroup group;

    public Resolved(FeatureGroup group) {
        this.group = group;
    }
}

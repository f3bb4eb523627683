// Stand-in for CameraX's resolved feature-group result.
package features;

import usecase.FeatureGroup;

public final class Resolved extends results.ResolvedResult implements FeatureResult {
    public final FeatureGroup group;

    public Resolved(FeatureGroup group) {
        super(new groups.FeatureGroup(group.features));
        this.group = group;
    }
}

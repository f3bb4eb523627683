// Stand-in for CameraX's feature-group result "resolved": the group found.
package results;

import groups.FeatureGroup;

public class ResolvedResult {
    public final FeatureGroup featureGroup;

    public ResolvedResult(FeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }
}

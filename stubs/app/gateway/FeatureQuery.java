// Stand-in for CameraX's SessionConfig as the feature-group resolver reads it: required features and use cases.
package app.gateway;

import java.util.List;
import java.util.Set;

public class FeatureQuery {
    public final Set features;
    public final List useCases;

    public FeatureQuery(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}

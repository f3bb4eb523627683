// Stand-in for CameraX's SessionConfig as the feature-group resolver reads it: use cases, required and preferred features.
package session;

import java.util.List;
import java.util.Set;

public class SessionConfig extends app.gateway.FeatureQuery {
    public final List useCases;
    public final Set requiredFeatures;
    public final List preferredFeatures;

    public SessionConfig(List useCases, Set requiredFeatures, List preferredFeatures) {
        super(requiredFeatures, useCases);
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }
}

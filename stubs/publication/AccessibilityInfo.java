// Stand-in for Readium's Accessibility: conformance profiles, certification, summary, access modes, features, hazards and exemptions.
package publication;

import java.util.Set;

public class AccessibilityInfo {
    public final Set conformsTo;
    public final Certification certification;
    public final String summary;
    public final Set accessModes;
    public final Set accessModesSufficient;
    public final Set features;
    public final Set hazards;
    public final Set exemptions;

    public AccessibilityInfo(Set conformsTo, Certification certification, String summary, Set accessModes,
                             Set accessModesSufficient, Set features, Set hazards, Set exemptions) {
        this.conformsTo = conformsTo;
        this.certification = certification;
        this.summary = summary;
        this.accessModes = accessModes;
        this.accessModesSufficient = accessModesSufficient;
        this.features = features;
        this.hazards = hazards;
        this.exemptions = exemptions;
    }
}

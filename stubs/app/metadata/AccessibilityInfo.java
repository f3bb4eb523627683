// Stand-in name for Readium's Accessibility (publication.AccessibilityInfo) under the name these files use.
package app.metadata;

import java.util.Set;

public final class AccessibilityInfo extends publication.AccessibilityInfo {
    public AccessibilityInfo(Set conformsTo, Certification certification, String summary, Set accessModes,
                             Set accessModesSufficient, Set features, Set hazards, Set exemptions) {
        super(conformsTo, certification, summary, accessModes, accessModesSufficient, features, hazards, exemptions);
    }
}

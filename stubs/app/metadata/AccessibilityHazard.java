// Stand-in name for Readium's Accessibility.Hazard (publication.Hazard) under the name these files use.
package app.metadata;

public final class AccessibilityHazard extends publication.Hazard {
    public AccessibilityHazard(String value) {
        super(value);
    }
}

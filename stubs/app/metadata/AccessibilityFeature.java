// Stand-in name for Readium's Accessibility.Feature (publication.Feature) under the name these files use.
package app.metadata;

public final class AccessibilityFeature extends publication.Feature {
    public AccessibilityFeature(String value) {
        super(value);
    }
}

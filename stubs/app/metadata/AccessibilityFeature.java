// Stand-in for Readium's Accessibility.Feature value class: one vocabulary value.
package app.metadata;

public final class AccessibilityFeature {
    public final String value;

    public AccessibilityFeature(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityFeature && value.equals(((AccessibilityFeature) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

// Stand-in for Readium's Accessibility.Hazard value class: one vocabulary value.
package app.metadata;

public final class AccessibilityHazard {
    public final String value;

    public AccessibilityHazard(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityHazard && value.equals(((AccessibilityHazard) other).value);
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

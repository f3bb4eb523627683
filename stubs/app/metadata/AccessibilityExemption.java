// Stand-in for Readium's Accessibility.Exemption value class: one vocabulary value.
package app.metadata;

public final class AccessibilityExemption {
    public final String value;

    public AccessibilityExemption(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityExemption && value.equals(((AccessibilityExemption) other).value);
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

// Stand-in for Readium's Accessibility.Profile value class: a conformance profile's identifier.
package publication;

/**
 * toString gives the bare value here, unlike Readium's value class, whose generated toString wraps
 * it in the class name.
 */
public class AccessibilityProfile {
    public final String value;

    public AccessibilityProfile(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityProfile && value.equals(((AccessibilityProfile) other).value);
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

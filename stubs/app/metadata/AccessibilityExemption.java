// Stand-in name for Readium's Accessibility.Exemption (publication.Exemption) under the name these files use.
package app.metadata;

public final class AccessibilityExemption extends publication.Exemption {
    public AccessibilityExemption(String value) {
        super(value);
    }
}

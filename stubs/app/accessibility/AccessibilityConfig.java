// Stand-in for the accessibility service's configuration.
package app.accessibility;

public class AccessibilityConfig {
}

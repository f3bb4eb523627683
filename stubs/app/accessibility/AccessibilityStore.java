// Stand-in for the accessibility service: reading-order links, manifest filter, settings and configuration.
package app.accessibility;

import java.util.List;

public final class AccessibilityStore {
    public final List entries;
    public final Object filter;
    public final Object settings;
    public final AccessibilityConfig config;

    public AccessibilityStore(List entries, Object filter, Object settings, AccessibilityConfig config) {
        this.entries = entries;
        this.filter = filter;
        this.settings = settings;
        this.config = config;
    }
}

// Stand-in for webview_flutter's pigeon instance manager.
package io.flutter.plugins.webviewflutter;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AndroidWebkitLibraryPigeonInstanceManager {
    /**
     * Keeps no identifiers, unlike pigeon's real instance manager.
     */
    private final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public void add(Object instance) {
        instances.add(instance);
    }

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}

// Stand-in for webview_flutter's pigeon instance manager (R8 name): d = containsInstance.
package app.reader.webview;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class c_2 {
    private final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public void add(Object instance) {
        instances.add(instance);
    }

    public boolean d(Object instance) {
        return instances.contains(instance);
    }
}

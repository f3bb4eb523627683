// Stand-in for firebase-components' LazySet: providers queue in pending until values is made.
package app.components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeferredSet {
    public final Set<Object> pending = ConcurrentHashMap.newKeySet();
    /** Null until the set is first read. */
    public volatile Set<Object> values;
}

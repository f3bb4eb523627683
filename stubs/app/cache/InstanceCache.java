// Stand-in for ML Kit's shared instance cache: cleared when a barcode scanner closes.
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}

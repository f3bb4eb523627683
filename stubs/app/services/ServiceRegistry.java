// Stand-in for a service registry keyed by class (or any key): putServiceValue stores a value under its key.
package app.services;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    public final Map<Object, Object> values = new HashMap<>();

    public void putServiceValue(Object key, Object value) {
        values.put(key, value);
    }
}

// Stand-in for androidx.arch.core's SafeIterableMap as MediatorLiveData uses it: source -> entry, iterated in insertion order.
package app.arch;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SourceMap extends LinkedHashMap<Object, Object> {
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // A snapshot, while SafeIterableMap's iterator also reaches entries added mid-iteration.
        return new java.util.ArrayList<>(entrySet()).iterator();
    }
}

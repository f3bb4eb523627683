// Stand-in for the conversion of map entries to key/value pairs.
package conversion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class Converters {
    private Converters() {
    }

    public static List<Pair<Object, Object>> convert(Collection values) {
        List<Pair<Object, Object>> pairs = new ArrayList<>();
        for (Object value : values) {
            Map.Entry entry = (Map.Entry) value;
            pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }
}

// Stand-in for kotlin-reflect's LockBasedStorageManager (obfuscated g7.l_2): c = createMemoizedFunction, which caches each key's value.
package g7;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class l_2 {
    public final String debugText;

    public l_2(String debugText) {
        this.debugText = debugText;
    }

    public Function1 c(Function1 compute) {
        Map cache = new HashMap();
        return key -> {
            synchronized (cache) {
                if (!cache.containsKey(key)) {
                    // Null results are cached too, which kotlin-reflect's non-null memoized
                    // function rejects.
                    cache.put(key, compute.invoke(key));
                }
                return cache.get(key);
            }
        };
    }
}

// Stand-in for the empty immutable map media3 passes as a data spec's request headers.
package extras;

import java.util.Collections;
import java.util.Map;

public final class EmptyExtras {
    public static final Map<String, String> EMPTY = Collections.emptyMap();
}

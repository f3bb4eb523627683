// Stand-in for Tink's PrimitiveRegistry.Builder state: the registered constructors and wrappers.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistryConfig {
    public final Map<Object, Object> constructors = new HashMap<>();
    public final Map<Object, Object> wrappers = new HashMap<>();
}

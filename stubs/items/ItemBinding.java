// Stand-in for a binding to the parent that owns the loaders: only the members this code uses.
package items;

import java.util.HashMap;
import java.util.Map;

public final class ItemBinding {
    public final Parent parent;

    public ItemBinding(Parent parent) {
        this.parent = parent;
    }

    public static final class Parent {
        /** Loaders by item id. */
        public final Map<Object, Object> loaders = new HashMap<>();
    }
}

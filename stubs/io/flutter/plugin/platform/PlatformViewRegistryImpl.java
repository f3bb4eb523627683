// Stand-in for the Flutter engine's PlatformViewRegistryImpl: the view factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;

public class PlatformViewRegistryImpl implements PlatformViewRegistry {
    /** The factories by view type (the merged platform-views code reads this map as b). */
    public final HashMap<String, PlatformViewFactory> b = new HashMap<>();

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (b.containsKey(viewTypeId)) {
            return false;
        }
        b.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return b.get(viewTypeId);
    }
}

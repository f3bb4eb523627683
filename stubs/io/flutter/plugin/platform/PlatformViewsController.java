// Stand-in for the Flutter engine's PlatformViewsController: the view registry and the created views by id.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;

public class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
    private final SparseArray<PlatformView> platformViews = new SparseArray<>();

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Creates a view of a registered type under its id, as the Dart side's "create" does. */
    public PlatformView createPlatformView(Context context, String viewType, int viewId, Object args) {
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        if (platformViews.get(viewId) != null) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + viewId);
        }
        PlatformView platformView = factory.create(context, viewId, args);
        platformViews.put(viewId, platformView);
        return platformView;
    }

    public PlatformView getPlatformViewById(int viewId) {
        return platformViews.get(viewId);
    }

    /** Disposes the view with this id and forgets it; an unknown id does nothing. */
    public void disposePlatformView(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        if (platformView == null) {
            return;
        }
        platformViews.remove(viewId);
        platformView.dispose();
    }
}

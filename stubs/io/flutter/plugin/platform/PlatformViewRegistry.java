// Stand-in for Flutter's PlatformViewRegistry: where view factories are registered by view type.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Registers the factory under the view type; false when the type already has one. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}

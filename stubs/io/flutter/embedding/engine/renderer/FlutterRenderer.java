// Stand-in for the Flutter engine's FlutterRenderer: the UI-display listeners a render surface adds and removes.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class FlutterRenderer {
    private final List<Object> displayListeners = new ArrayList<>();

    public void addIsDisplayingFlutterUiListener(Object listener) {
        // Only stores the listener; Flutter's renderer also notifies a new listener at once when
        // the UI is already displayed.
        displayListeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(Object listener) {
        displayListeners.remove(listener);
    }
}

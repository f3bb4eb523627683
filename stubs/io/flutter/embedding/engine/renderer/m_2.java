// Stand-in for the Flutter engine's FlutterRenderer: the UI-display listeners a render surface adds and removes.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    private final List<Object> displayListeners = new ArrayList<>();

    /** addIsDisplayingFlutterUiListener. */
    public void a(Object listener) {
        displayListeners.add(listener);
    }

    /** removeIsDisplayingFlutterUiListener. */
    public void g(Object listener) {
        displayListeners.remove(listener);
    }
}

// Stand-in for a Flutter render surface's state: its renderer, the listener token and the view.
package overlay;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class OverlayState {
    public FlutterRenderer renderer;
    public Object token;
    public View view;
}

// Stand-in for a Flutter render surface's state: its renderer, the listener token and the view.
package overlay;

import android.view.View;

import io.flutter.embedding.engine.renderer.m_2;

public class OverlayState {
    public m_2 renderer;
    public Object token;
    public View view;
}

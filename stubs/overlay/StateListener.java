// Stand-in for a Flutter render-surface overlay listener: renderer attach, dismiss, release.
package overlay;

import io.flutter.embedding.engine.renderer.m_2;

public interface StateListener {
    void setOverlayRenderer(m_2 overlayRenderer);

    void dismissOverlay();

    void hideAndRelease();
}

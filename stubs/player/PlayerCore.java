// Stand-in for media3's ExoPlayerImpl internals: its renderer slots and its analytics event dispatcher.
package player;

import analytics.EventDispatcher;

public abstract class PlayerCore {
    public RendererSlot[] rendererSlots;
    public EventDispatcher analyticsDispatcher;

    /** One renderer of the player. */
    public static final class RendererSlot {
        public final Object renderer;

        public RendererSlot(Object renderer) {
            this.renderer = renderer;
        }
    }
}

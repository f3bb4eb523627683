// Stand-in for ML Kit's auto-zoom controller: only the members this code uses; how it refreshes and applies a ratio is the real controller's.
package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ZoomController {
    public final Object lock = new Object();
    /** The current zoom ratio. */
    public float ratio = 1.0f;
    /** Set while a zoom request is in flight. */
    public final AtomicBoolean busy = new AtomicBoolean(false);

    public abstract void refresh(boolean reset);

    public abstract void applyRatio(Object owner, Object request, float ratio, Object listener);
}

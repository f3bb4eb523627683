// Stand-in for a player's listener registry: its analytics collector and its event sender.
package recorder;

import analytics.MetricsController;

public final class SurfaceRegistry {
    public final MetricsController metrics;
    public final Events events;

    public SurfaceRegistry(MetricsController metrics, Events events) {
        this.metrics = metrics;
        this.events = events;
    }

    public interface Events {
        void sendEvent(int eventId, Object event);
    }
}

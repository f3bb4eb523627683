// Stand-in for media3's DefaultAnalyticsCollector: only the members this code uses; how events are sent is the real collector's.
package analytics;

import playback.ControllerKey;

public abstract class MetricsController {
    public final Tracker tracker = new Tracker();

    /** The event time for the given media period. */
    public abstract ControllerState stateFor(ControllerKey key);

    /** Sends event eventId at state to the listeners. */
    public abstract void dispatch(ControllerState state, int eventId, Object event);

    /** The media period queue tracker. */
    public static final class Tracker {
        public Object currentKey;
    }
}

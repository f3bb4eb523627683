// Stand-in for media3's analytics collector in its event-sending role (ExoPlayer internals): event times and events sent to listeners.
package analytics;

public interface EventDispatcher {
    Object createEventTime();

    void sendEvent(Object eventTime, int eventFlag, EventInvoker event);
}

// Stand-in for media3's AnalyticsListener.EventTime: when and where an analytics event happened.
package analytics;

public final class ControllerState {
    public final long realtimeMs;
    public final Object mediaPeriodId;

    public ControllerState(long realtimeMs, Object mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}

// Stand-in for Flutter's MotionEventTracker.MotionEventId: identifies a tracked motion event by its timestamp.
package input;

public final class TimestampedEvent {
    public final long timestamp;

    public TimestampedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}

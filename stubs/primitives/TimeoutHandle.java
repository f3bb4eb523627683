// Stand-in for a scheduled timeout: its cancelled flag (AtomicBoolean) and its future (ScheduledFuture).
package primitives;

public final class TimeoutHandle {
    public final Object cancelled;
    public final Object future;

    public TimeoutHandle(Object cancelled, Object future) {
        this.cancelled = cancelled;
        this.future = future;
    }
}

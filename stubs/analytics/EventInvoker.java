// Stand-in for a merged media3 ListenerSet.Event lambda (chosen by kind).
package analytics;

public final class EventInvoker {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }
}

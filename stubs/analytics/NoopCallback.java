// Stand-in for one of media3's analytics-event lambdas (kind picks which): this code only creates it.
package analytics;

public final class NoopCallback {
    public final int kind;

    public NoopCallback(int kind) {
        this.kind = kind;
    }
}

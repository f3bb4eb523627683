// Stand-in for one of media3's analytics-event lambdas over two captured values (kind picks which): this code only creates it.
package recorder;

public final class ResultCallbackWrapper {
    public final Object first;
    public final Object second;
    public final int kind;

    public ResultCallbackWrapper(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}

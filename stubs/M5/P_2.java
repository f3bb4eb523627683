// Stand-in for webview_flutter's unboxed kotlin.Result (R8 name): b = value, c = exception, d = isFailure.
package M5;

public final class P_2 {
    public final Object b;
    public final Throwable c;
    public final boolean d;

    public P_2(Object b, Throwable c) {
        this.b = b;
        this.c = c;
        this.d = c != null;
    }
}

// Stand-in for webview_flutter's ResultCompat, the unboxed kotlin.Result a pigeon callback gets.
package io.flutter.plugins.webviewflutter;

public final class ResultCompat {
    public final Object value;
    public final Throwable exception;
    public final boolean isFailure;

    public ResultCompat(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
        this.isFailure = exception != null;
    }
}

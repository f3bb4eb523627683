/*
 * Receives the result of a script run on the WebView, ignores its value, and posts the stored
 * LazyFragmentAction, wrapped in a kind-0 ReaderRunnable, to run 500 ms later on the view's queue.
 */
package app.dispatch;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class JsValueCallback implements ValueCallback {
    public final WebView webView;
    public final LazyFragmentAction callback;

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        // Runs the callback shortly after the script result arrives.
        ReaderRunnable task = new ReaderRunnable(this.callback, 0);
        this.webView.postDelayed(task, 500L);
    }

    public JsValueCallback(WebView webView, LazyFragmentAction lazyFragmentAction) {
        this.webView = webView;
        this.callback = lazyFragmentAction;
    }
}

// Stand-in for Readium's R2BasicWebView: a WebView with a listener (R2BasicWebView.Listener, named
// navigation.ResolvedScope by the callers).
package org.readium.r2.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import navigation.ResolvedScope;

public class R2BasicWebView extends WebView {
    private ResolvedScope listener;

    public R2BasicWebView(Context context) {
        super(context);
    }

    public R2BasicWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResolvedScope getListener() {
        return listener;
    }

    public void setListener(ResolvedScope listener) {
        this.listener = listener;
    }

    /** Runs a script in the page; the callback, if any, gets its result. */
    public void runJavaScript(String script, ValueCallback<String> callback) {
        evaluateJavascript(script, callback);
    }

    /** The response for a request of the page; null lets the WebView load it itself. */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Always null in this stub, and the listener is never asked. Readium's R2BasicWebView
        // hands the request to its listener, which can serve the publication's resources.
        return null;
    }

    /** Whether the navigator handles this link itself; false lets the WebView follow it. */
    public boolean shouldOverrideUrlLoading(WebResourceRequest request) {
        return false;
    }
}

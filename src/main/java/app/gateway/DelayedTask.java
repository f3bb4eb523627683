/*
 * A Runnable that sends the reader's WebView page to an anchor by calling the page's
 * _kp_goToAnchor function with the stored fragment.
 */
package app.gateway;

import org.json.JSONObject;

import app.readium.ReadiumPlatformView2;

/**
 * Kind 21: jumps the WebView reader to an anchor once the chapter it loaded is shown.
 */
public final class DelayedTask implements Runnable {
    public final ReadiumPlatformView2 view;
    public final String fragment;
    public final int kind;

    public DelayedTask(ReadiumPlatformView2 view, String fragment, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // JSONObject.quote makes the fragment a quoted, escaped string literal, so quotes or
        // backslashes in it stay inside the argument. The typeof guard makes a page without the
        // function do nothing, and the null callback discards the result.
        view.webView.evaluateJavascript("if(typeof _kp_goToAnchor==='function')_kp_goToAnchor(" + JSONObject.quote(fragment) + ")", null);
    }
}

/*
 * Opens popup windows as new WebViews whose navigations are sent to the opener, but only once
 * webViewClient is set.
 */
package app.reader.webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WindowChromeClient extends WebChromeClient {
    public WebViewClient webViewClient;

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false declines the new window.
        if (this.webViewClient == null) return false;
        WebView popupView = new WebView(view.getContext());

        popupView.setWebViewClient(new DelegatingWebViewClient(this, view, 0));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupView);
        // Hands the popup back to the WebView that asked for it.
        resultMsg.sendToTarget();

        return true;
    }
}

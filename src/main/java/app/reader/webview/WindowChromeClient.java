package app.reader.webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WindowChromeClient extends WebChromeClient {
    public WebViewClient webViewClient;

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        if (this.webViewClient == null) return false;
        WebView webView2 = new WebView(webView.getContext());

        webView2.setWebViewClient(new DelegatingWebViewClient(this, webView, 0));
        ((WebView.WebViewTransport) message.obj).setWebView(webView2);
        message.sendToTarget();

        return true;
    }
}

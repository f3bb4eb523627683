// Stand-in for webview_flutter's message wrapper handed to a JavaScript-channel callback.
package app.reader.webview;

public final class WebViewMessage {
    public final Object value;

    public WebViewMessage(Object value) {
        this.value = value;
    }
}

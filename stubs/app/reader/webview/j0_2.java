// Stand-in for webview_flutter's WebViewClient implementation (R8 name): api = its pigeon API.
package app.reader.webview;

public class j0_2 {
    public n_2 api;
}

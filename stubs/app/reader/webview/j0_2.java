// Stand-in for webview_flutter's WebViewClient implementation (R8 name): a = its pigeon API.
package app.reader.webview;

public class j0_2 {
    public n_2 a;
}

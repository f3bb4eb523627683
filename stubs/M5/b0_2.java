// Stand-in for webview_flutter's WebChromeClient implementation (R8 name): api = its pigeon API.
package M5;

public class b0_2 {
    public app.reader.webview.n_2 api;
}

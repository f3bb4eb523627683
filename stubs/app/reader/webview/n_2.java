// Stand-in for webview_flutter's pigeon API holder of a proxied class (R8 name): pigeonRegistrar = its registrar.
package app.reader.webview;

public class n_2 {
    public H.j pigeonRegistrar;
}

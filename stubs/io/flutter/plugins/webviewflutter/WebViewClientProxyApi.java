// Stand-in for webview_flutter's pigeon API of android.webkit.WebViewClient and its client implementation.
package io.flutter.plugins.webviewflutter;

public class WebViewClientProxyApi {
    public AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    /** The WebViewClient handed to a web view: api = the pigeon API its callbacks go through. */
    public static class WebViewClientImpl {
        public WebViewClientProxyApi api;
    }
}

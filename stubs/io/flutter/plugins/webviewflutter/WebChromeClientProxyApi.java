// Stand-in for webview_flutter's pigeon API of android.webkit.WebChromeClient and its client implementation.
package io.flutter.plugins.webviewflutter;

public class WebChromeClientProxyApi {
    public AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    /** The WebChromeClient handed to a web view: api = the pigeon API its callbacks go through. */
    public static class WebChromeClientImpl {
        public WebChromeClientProxyApi api;
    }
}

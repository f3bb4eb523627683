/*
 * Callback with two roles chosen by kind. Kind 0 receives a WebView and, the first time that
 * instance is seen, replaces its client with a DelegatingWebViewClient built from the existing
 * client and a kind 1 callback. Kind 1 receives a URL string and refreshes transparency when the
 * image background is shown. On its first run for the view, kind 1 also sets bgFlag, logs the
 * first page finish and posts a UiTask to the UI thread.
 */
package app.readium;

import app.reader.webview.DelegatingWebViewClient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.codec.EpubOpenTrace;

import app.gateway.UiTask;

import kotlin.jvm.internal.Intrinsics;

import functional.UnaryFunction;

import kotlin.Unit;

public final class WebCallback implements UnaryFunction {
    public final int kind;
    public final ReadiumNavView navView;

    public WebCallback(ReadiumNavView navView, int kind) {
        this.kind = kind;
        this.navView = navView;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                WebView webView = (WebView) value;
                Intrinsics.checkNotNullParameter(webView, "wv");
                // WebViews are tracked by identity hash in resourceSet, so repeated walks of the
                // view tree do not wrap an already wrapped client again.
                int id = System.identityHashCode(webView);
                ReadiumNavView navView = this.navView;
                // Wrap each WebView's client only once.
                if (!navView.resourceSet.contains(id)) {
                    navView.resourceSet.add(id);
                    WebViewClient original = webView.getWebViewClient();
                    Intrinsics.checkNotNullExpressionValue(original, "getWebViewClient(...)");
                    webView.setWebViewClient(new DelegatingWebViewClient(original, new WebCallback(navView, 1)));
                }
                return Unit.INSTANCE;
            }
            default: {
                String url = (String) value;
                ReadiumNavView navView = this.navView;
                if (navView.imageBackgroundShown) {
                    navView.updateTransparency();
                }
                // bgFlag makes this block run once per view, and it also stops FragmentTask from
                // walking the WebViews again.
                if (!navView.bgFlag && !navView.disposed) {
                    navView.bgFlag = true;
                    if (!navView.locatorPending) {
                        navView.locatorPending = true;
                        // A null url is logged as an empty string.
                        EpubOpenTrace.log(navView.traceId, navView.traceStartMs, "N_page_finished", "url=".concat(url == null ? "" : url));
                    }
                    navView.getActivity().runOnUiThread(new UiTask(navView, url, 19));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Routes WebView callbacks for reader pages, with kind choosing what link holds: kind 0 serves a
 * fragment's page, link being its ContainerHolder, and other kinds link a LinkModel that may be
 * null. Request interception and URL overriding go to the reader view in both kinds. When a kind-0
 * page finishes, queued actions run, decorations are applied, and a kind-1 LazyFragmentAction
 * fires once the content is drawn to mark the page as loaded.
 */
package app.dispatch;

import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.ArrayList;

import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.R2WebView;

import adapters.ResultAdapter;

import codec2.BundleParcels;
import codec2.WebFeatures;

import app.reader.DelegateAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model.LinkModel;
import navigation.ResolvedScope;

import visualstate.VisualStateCallbackAdapter;
import visualstate.VisualStateSupport;

public final class ReaderWebViewClient extends WebViewClientCompat {
    public final int kind;
    public final R2BasicWebView readerView;
    public final Object link;

    @Override
    public final void onPageFinished(WebView view, String url) {
        ResolvedScope listener;
        R2BasicWebView readerView = this.readerView;
        Object link = this.link;
        switch (this.kind) {
            case 0: {
                super.onPageFinished(view, url);
                ContainerHolder holder = (ContainerHolder) link;
                // pageFinished is set before the queued actions run, and the list is cleared only
                // after every one has run.
                holder.pageFinished = true;
                ArrayList pending = holder.pendingActions;
                for (Function0 producer : (ArrayList<Function0>) pending) {
                    producer.invoke();
                }
                pending.clear();
                // The link comes from the fragment's "link" argument; requireArguments throws when
                // the fragment has no arguments, and decorations are applied only when both the
                // link and a listener exist.
                LinkModel pageLink = (LinkModel) BundleParcels.getParcelable(holder.requireArguments(), "link", LinkModel.class);
                R2WebView webView = (R2WebView) readerView;
                if (pageLink != null) {
                    listener = webView.getListener();
                    if (listener != null) {
                        DelegateAdapter delegateAdapter = (DelegateAdapter) listener;
                        delegateAdapter.applyDecorations(webView, pageLink);
                    }
                }
                // Kind 1 selects the run-once loaded step of LazyFragmentAction.
                LazyFragmentAction callback = new LazyFragmentAction(holder, 1);
                // Waits until the new content is drawn; falls back to a script round trip.
                if (WebFeatures.isSupported("VISUAL_STATE_CALLBACK")) {
                    // On the visual-state path the LazyFragmentAction reaches the callback through
                    // a ResultAdapter and a VisualStateCallbackAdapter, with request id 0. The
                    // fallback evaluates "true" and uses only the result's arrival, after which
                    // JsValueCallback waits another 500 ms.
                    ResultAdapter adapter = new ResultAdapter(callback, 2);
                    int id = VisualStateSupport.REQUEST_ID;
                    webView.postVisualStateCallback(0L, new VisualStateCallbackAdapter(adapter));
                } else {
                    JsValueCallback valueCallback = new JsValueCallback(webView, callback);
                    webView.evaluateJavascript("true", valueCallback);
                }
                break;
            }
            default: {
                super.onPageFinished(view, url);
                // Here link is a LinkModel and may be null, in which case nothing but the base
                // call runs. The listener is fetched again before onLinkActivated, so each call
                // goes to whichever listener is current.
                LinkModel pageLink = (LinkModel) link;
                if (pageLink != null) {
                    R2BasicWebView webView = this.readerView;
                    listener = webView.getListener();
                    if (listener != null) {
                        DelegateAdapter decorationAdapter = (DelegateAdapter) listener;
                        decorationAdapter.applyDecorations(webView, pageLink);
                    }
                    listener = webView.getListener();
                    if (listener != null) {
                        DelegateAdapter linkAdapter = (DelegateAdapter) listener;
                        linkAdapter.onLinkActivated(webView, pageLink);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0: {
                // A null response lets WebView load the resource itself, which is what happens
                // when there is no reader view; kind 0 also requires the view to be an R2WebView,
                // or the cast fails.
                WebResourceResponse response = null;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                R2BasicWebView webView = (R2WebView) readerView;
                if (webView != null) {
                    response = webView.shouldInterceptRequest(view, request);
                }
                return response;
            }
            default: {
                WebResourceResponse response = null;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                R2BasicWebView webView = readerView;
                if (webView != null) {
                    response = webView.shouldInterceptRequest(view, request);
                }
                return response;
            }
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (this.kind) {
            // Kind 0 always returns false, so WebView handles every key event itself; other kinds
            // use the base class behaviour.
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(event, "event");
                return false;
            }
            default: {
                return super.shouldOverrideKeyEvent(view, event);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops WebView from loading the URL. That happens only when the reader
        // view exists and its shouldOverrideUrlLoading(request) accepts it.
        switch (this.kind) {
            case 0: {
                boolean handled = true;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                R2BasicWebView webView = (R2WebView) readerView;
                if (webView == null || !webView.shouldOverrideUrlLoading(request)) {
                    handled = false;
                }
                return handled;
            }
            default: {
                boolean handled = true;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                R2BasicWebView webView = readerView;
                if (webView == null || !webView.shouldOverrideUrlLoading(request)) {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * The type of link must match kind: a ContainerHolder for kind 0, a LinkModel or null
     * otherwise.
     */
    public ReaderWebViewClient(R2BasicWebView readerView, Object link, int kind) {
        this.kind = kind;
        this.readerView = readerView;
        this.link = link;
    }
}

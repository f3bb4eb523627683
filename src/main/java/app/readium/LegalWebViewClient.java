/*
 * Handles events for the legal page WebView: it shows the progress bar while a page loads and
 * hides it when loading ends. Failures are sent to LegalActivity.fallbackToAsset. Main-frame
 * network errors and 4xx/5xx responses fall back at once. For a finished http page on a fixed
 * host, a delayed check is posted that can fall back if the body looks empty.
 * shouldOverrideUrlLoading limits main-frame navigation by scheme and host. Every fallback path
 * shares the same resultSink and fallbackUrl.
 */
package app.readium;

import app.reader.webview.WebViewCallbackTask;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.soltetor.app.LegalActivity;

import app.dispatch.SwitchLambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LegalWebViewClient extends WebViewClient {

    public final ProgressBar progressBar;
    public final LegalActivity activity;
    public final Ref.BooleanRef resultSink;
    public final String fallbackUrl;

    public LegalWebViewClient(ProgressBar progressBar, LegalActivity activity, Ref.BooleanRef resultSink, String fallbackUrl) {
        this.progressBar = progressBar;
        this.activity = activity;
        this.resultSink = resultSink;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.progressBar.setVisibility(View.GONE);
        // The lambda and the fallback action are both built on every finish, but they are only
        // used when the URL check below passes.
        SwitchLambda switchLambda = new SwitchLambda(this.resultSink, 10);
        LegalActivity activity = this.activity;
        AssetFallbackAction assetFallbackAction = new AssetFallbackAction(webView, this.resultSink, activity, this.fallbackUrl);
        // startsWith is case-sensitive, so only a lowercase "http"/"https" prefix qualifies. The
        // host-name check ignores case.
        if (url != null && StringsKt.startsWith(url, "http", false) && StringsKt.contains(url, "bookhub.example", true)) {
            // The delayed task runs on the WebView's thread 900 ms after this callback, and it
            // receives the activity, the lambda and the fallback action.
            webView.postDelayed(new WebViewCallbackTask(activity, switchLambda, webView, assetFallbackAction), 900L);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            // With a null error the reason text reads "net error null"; errors on sub-resources
            // never fall back.
            String reason = "net error " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null);
            LegalActivity.fallbackToAsset(resultSink, activity, this.fallbackUrl, reason, webView);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame() && webResourceResponse != null) {
            int statusCode = webResourceResponse.getStatusCode();
            // Only 400 to 599 fall back. For example, 404 and 503 do, while 302 and 399 do not.
            if (400 <= statusCode && statusCode < 600) {
                String message = OutlinedHelpers.prefixed(statusCode, "http ");
                LegalActivity.fallbackToAsset(resultSink, activity, this.fallbackUrl, message, webView);
            }
        }
    }

    // Returning false keeps the navigation inside the WebView, true blocks it.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Sub-frame navigations are always left to the WebView.
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        Uri url = webResourceRequest.getUrl();
        // A missing URL or scheme blocks the navigation.
        if (url == null) {
            return true;
        }
        LegalActivity activity = this.activity;
        String scheme = url.getScheme();
        if (scheme == null) {
            return true;
        }
        Locale locale = Locale.ROOT;
        String lowerScheme = scheme.toLowerCase(locale);
        // Hash codes of "data", "file" and "about".
        int schemeHash = lowerScheme.hashCode();
        if (schemeHash != 3076010 && schemeHash != 3143036) {
            // The equals check guards against another scheme sharing the hash; "about" pages are
            // allowed.
            if (schemeHash != 92611469 || !lowerScheme.equals("about")) {
                if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                    String host = url.getHost();
                    if (host == null) {
                        return true;
                    }
                    String hostLower = host.toLowerCase(locale);
                    String pageUrl = activity.pageUrl;
                    String trustedHost = null;
                    // The allowed host comes from the activity's own page URL. A blank URL, a URL
                    // without a host, or a parse failure leaves it null and skips this rule.
                    if (pageUrl != null) {
                        try {
                            if (!StringsKt.isBlank(pageUrl)) {
                                String pageHost = Uri.parse(pageUrl).getHost();
                                if (pageHost != null) {
                                    String pageHostLower = pageHost.toLowerCase(locale);
                                    trustedHost = pageHostLower;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Allows the exact host or any subdomain. For a page host "a.com", "a.com" and
                    // "m.a.com" pass, but "xa.com" does not because the leading dot is required.
                    if (trustedHost != null && (hostLower.equals(trustedHost) || StringsKt.endsWith(hostLower, ".".concat(trustedHost), false))) {
                        return false;
                    }
                    // hostLower is already lowercase, so hostKey has the same value.
                    String hostKey = hostLower.toLowerCase(Locale.ROOT);
                    if (hostKey.equals("cmpassport.com") || hostKey.equals("bookhub.example")) {
                        return false;
                    }
                    List suffixes = LegalActivity.ALLOWED_HOST_SUFFIXES;
                    // An empty list skips the loop. Each suffix is compared as a plain string
                    // ending, so whether a dot boundary applies depends on the entry itself.
                    if (suffixes == null || !suffixes.isEmpty()) {
                        Iterator it = suffixes.iterator();
                        while (it.hasNext()) {
                            if (StringsKt.endsWith(hostKey, (String) it.next(), false)) {
                                return false;
                            }
                        }
                    }
                    // Any other http or https host is blocked.
                    return true;
                }
            } else {
                return false;
            }
        } else {
            if (lowerScheme.equals("data")) {
                return false;
            }
            // File URLs load only when the path contains "flutter_assets" or "/android_asset/";
            // every other file path is blocked.
            if (lowerScheme.equals("file")) {
                String path = url.getPath();
                if (path == null || !StringsKt.contains(path, "flutter_assets", false)) {
                    String assetPath = url.getPath();
                    if (assetPath == null || !StringsKt.contains(assetPath, "/android_asset/", false)) {
                        return true;
                    }
                }
                return false;
            }
        }
        // Reached for any scheme not handled above, such as mailto or intent, which is blocked.
        return true;
    }
}

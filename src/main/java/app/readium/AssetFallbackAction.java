/*
 * Holds a deferred call to LegalActivity.fallbackToAsset as a Kotlin Function0. The WebView, the
 * shared result flag, the activity and the fallback URL are fixed at construction. When invoked,
 * it passes the reason "empty-ish body", and EmptyPageCheckCallback invokes it when the loaded
 * page looks empty.
 */
package app.readium;

import android.webkit.WebView;

import net.soltetor.app.LegalActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AssetFallbackAction implements Function0 {

    public final WebView webView;
    public final Ref.BooleanRef resultSink;
    public final LegalActivity activity;
    public final String fallbackUrl;

    public AssetFallbackAction(WebView webView, Ref.BooleanRef resultSink, LegalActivity activity, String fallbackUrl) {
        this.webView = webView;
        this.resultSink = resultSink;
        this.activity = activity;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final Object invoke() {
        LegalActivity.fallbackToAsset(this.resultSink, this.activity, this.fallbackUrl, "empty-ish body", this.webView);
        // Function0 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}

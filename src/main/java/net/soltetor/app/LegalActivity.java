/*
 * Builds its screen in code: a top bar with a back button and the title, an indeterminate progress
 * bar, and a WebView filling the rest. The WebView's client shares a one-shot flag with
 * fallbackToAsset. A load error, an empty page and a missing url therefore all lead to the same
 * at-most-once switch to the fallback. Back presses and the back button go through the same click
 * listener, and the WebView is destroyed with the screen.
 */
package net.soltetor.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.readium.ActionClickListener;
import app.readium.LegalWebViewClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Shows a legal page (user agreement, privacy policy, a carrier's terms) in a WebView. Navigation is
 * kept to the page's own host and the hosts LegalWebViewClient allows; a page that fails to load, or
 * that comes up empty, is replaced once by the bundled fallback page.
 */
public final class LegalActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /** Optional: the bundled page (a file:///android_asset/ URL) shown when the url fails. */
    public static final String EXTRA_FALLBACK_URL = "fallbackUrl";

    /** Host suffixes a page may navigate to: the carriers' terms sites the sign-in page links to. */
    public static final List<String> ALLOWED_HOST_SUFFIXES =
            Collections.unmodifiableList(Arrays.asList(".cmpassport.com", ".wostore.cn", ".189.cn"));

    public WebView webView;
    /** The page first asked for; its host stays allowed. */
    public String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageUrl = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String fallbackUrl = getIntent().getStringExtra(EXTRA_FALLBACK_URL);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        ImageButton back = new ImageButton(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new ActionClickListener(this, 0));
        bar.addView(back);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        bar.addView(titleView);
        root.addView(bar);
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView take all the height that the bar and progress
        // bar leave.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // The empty-page check runs a script in the page.
        webView.getSettings().setJavaScriptEnabled(true);
        // Set once the fallback page is shown, so it is shown at most once.
        Ref.BooleanRef fellBack = new Ref.BooleanRef();
        // The client is given the same flag object, so whatever it triggers and the direct call
        // below share one at-most-once state.
        webView.setWebViewClient(new LegalWebViewClient(progressBar, this, fellBack, fallbackUrl));
        // A null or blank url never reaches loadUrl; the fallback is tried straight away with the
        // reason no url.
        if (pageUrl == null || pageUrl.trim().isEmpty()) {
            fallbackToAsset(fellBack, this, fallbackUrl, "no url", webView);
        } else {
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // A system back does exactly what the bar's back button does.
        new ActionClickListener(this, 0).onClick(null);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // The field is cleared so the destroyed WebView is not used again through it.
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the fallback page instead of the current one, at most once per screen (fellBack) and
     * not after the screen is gone. Without a fallback page the current one stays.
     */
    public static void fallbackToAsset(Ref.BooleanRef fellBack, LegalActivity activity, String fallbackUrl, String reason, WebView webView) {
        if (fellBack.element || activity.isDestroyed()) {
            return;
        }
        // The flag is set before the fallback URL is checked, so a failure with no fallback page
        // still uses up the one switch; a later failure then returns at once without logging.
        fellBack.element = true;
        Log.w("LegalActivity", "legal page failed (" + reason + "), fallback to " + fallbackUrl);
        if (fallbackUrl != null && webView != null) {
            webView.loadUrl(fallbackUrl);
        }
    }
}

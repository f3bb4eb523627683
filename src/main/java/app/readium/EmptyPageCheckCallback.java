/*
 * Receives the result of a script run in the legal page's WebView, reads it as a length, and
 * triggers the asset fallback when that length is below 121. Nothing happens once the activity is
 * destroyed, or when isDestroyedCheck returns true.
 */
package app.readium;

import android.util.Log;
import android.webkit.ValueCallback;


import net.soltetor.app.LegalActivity;

import app.dispatch.SwitchLambda;
import kotlin.text.StringsKt;


public final class EmptyPageCheckCallback implements ValueCallback {

    public final LegalActivity activity;
    public final SwitchLambda isDestroyedCheck;
    public final AssetFallbackAction fallbackAction;

    public EmptyPageCheckCallback(LegalActivity activity, SwitchLambda isDestroyedCheck, AssetFallbackAction fallbackAction) {
        this.activity = activity;
        this.isDestroyedCheck = isDestroyedCheck;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String text = (String) value;
        if (!this.activity.isDestroyed() && !((Boolean) this.isDestroyedCheck.invoke()).booleanValue()) {
            // A missing or unparsable result counts as an empty page.
            int length = 0;
            if (text != null) {
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                // evaluateJavascript results are JSON-encoded, so a string result arrives in
                // quotes. For example "\"57\"" is trimmed, unquoted and parsed to 57, while any
                // non-numeric text parses to null and becomes 0.
                Integer parsed = trimmed != null ? StringsKt.toIntOrNull(StringsKt.removeSurrounding(trimmed, "\"")) : null;
                length = parsed != null ? parsed.intValue() : 0;
            }
            // Negative lengths are ignored. A length of 120 falls back and 121 does not, so an
            // unreadable result (0) also falls back.
            if (length >= 0 && length < 121) {
                Log.w("LegalActivity", "bookhub legal page seems empty (len=" + length + "), fallback to asset");
                this.fallbackAction.invoke();
            }
        }
    }
}

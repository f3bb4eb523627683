/*
 * Maps a click to an auth-method switch on OneTapAuthPlugin according to kind. Kinds 0 through 3
 * all request the phone method, and 4, 5 and 6 each request a different method named in their
 * strings. Any other kind aborts the login as a user cancellation.
 */
package app.readium;

import android.view.View;

public final class AuthModeClickListener implements View.OnClickListener {
    public final int kind;

    public final OneTapAuthPlugin plugin;

    public AuthModeClickListener(OneTapAuthPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.plugin.switchMethod("SWITCH_TO_PHONE");
                break;
            case 1:
                this.plugin.switchMethod("SWITCH_TO_PHONE");
                break;
            case 2:
                this.plugin.switchMethod("SWITCH_TO_PHONE");
                break;
            case 3:
                this.plugin.switchMethod("SWITCH_TO_PHONE");
                break;
            case 4:
                this.plugin.switchMethod("SWITCH_TO_PASSWORD");
                break;
            case 5:
                this.plugin.switchMethod("SWITCH_TO_WECHAT");
                break;
            case 6:
                this.plugin.switchMethod("SWITCH_TO_QQ");
                break;
            // Every kind outside 0 to 6, negative values included, ends up here and cancels the
            // login.
            default:
                this.plugin.abortLogin("USER_CANCELLED", "user closed auth page via X");
                break;
        }
    }
}

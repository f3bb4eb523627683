// A merged holder class: `delegate` is the object it was built with (Flutter's mouse-cursor and spell-check
// channels keep their handler there); kind 28 is the one-tap sign-in's init listener, which ends init.
package app.gateway;

import app.readium.OneTapAuthPlugin;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The TokenResultListener methods cast delegate to OneTapAuthPlugin whatever the kind, so this
 * object can be registered as a token listener only when delegate is a OneTapAuthPlugin.
 */
public class AuthCallbackAdapter implements TokenResultListener {
    public Object delegate;
    public final int kind;
    /** The system cursor kind last asked for through activateCursor. */
    public String cursorKind;

    public AuthCallbackAdapter(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public void activateCursor(String kind) {
        // Only the latest kind is kept; each call overwrites the one before.
        this.cursorKind = kind;
    }

    /** Kind 28: the environment check answered; "600024" (environment usable) ends init with true. */
    @Override
    public void onTokenSuccess(String ret) {
        boolean ok;
        try {
            // A null code and a parse failure both end as false. equals on the constant cannot
            // throw on null, and a RuntimeException from fromJson is caught below.
            ok = "600024".equals(TokenRet.fromJson(ret).getCode());
        } catch (RuntimeException e) {
            ok = false;
        }
        ((OneTapAuthPlugin) delegate).finishInit(ok);
    }

    /** Kind 28: the environment check failed, so init ends with false. */
    @Override
    public void onTokenFailed(String ret) {
        ((OneTapAuthPlugin) delegate).finishInit(false);
    }
}

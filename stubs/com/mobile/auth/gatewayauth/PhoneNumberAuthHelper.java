// Stand-in for the phone-number sign-in SDK's PhoneNumberAuthHelper: keeps what it is given and, as the host has
// no cellular network, answers each check, prefetch and login with a failure, on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** The SDK's failure text for "cellular network not enabled". */
    static final String NO_CELLULAR = "{\"code\":\"600008\",\"msg\":\"cellular network not enabled\"}";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private String sdkInfo;

    /** One helper per process; the listener given replaces the current one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    /** Reports the environment check to the current token listener. */
    public void checkEnvAvailable(int type) {
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(NO_CELLULAR);
            }
        });
    }

    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener listener) {
        mainHandler.post(() -> listener.onTokenFailed("", NO_CELLULAR));
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        registeredViews.put(key, config);
    }

    public void removeAuthRegistViewConfig() {
        registeredViews.clear();
    }

    /** Reports the login to the current token listener; no login page can be shown. */
    public void getLoginToken(Context context, int timeoutMs) {
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(NO_CELLULAR);
            }
        });
    }

    /** Closes the login page; the stand-in shows none. */
    public void quitLoginPage() {
    }
}

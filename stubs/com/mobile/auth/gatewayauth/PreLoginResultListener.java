// Stand-in for the phone-number sign-in SDK's PreLoginResultListener (accelerateLoginPage's callback).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

// Stand-in for the phone-number sign-in SDK's TokenResultListener (the login token callbacks, JSON TokenRet text).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

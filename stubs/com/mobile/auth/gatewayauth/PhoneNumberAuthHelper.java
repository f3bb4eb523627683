// Stand-in for the phone-number sign-in SDK's PhoneNumberAuthHelper: the token listener and closing the login page.
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
    private TokenResultListener authListener;

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    /** Closes the login page; the stand-in shows none. */
    public void quitLoginPage() {
    }
}

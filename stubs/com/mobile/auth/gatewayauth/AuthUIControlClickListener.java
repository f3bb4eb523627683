// Stand-in for the phone-number sign-in SDK's AuthUIControlClickListener: clicks on the SDK's own login page controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    /** code names the control, json holds its details (a protocol click carries "url" and "name"). */
    void onClick(String code, Context context, String json);
}

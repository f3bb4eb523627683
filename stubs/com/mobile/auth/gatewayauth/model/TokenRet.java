// Stand-in for the phone-number sign-in SDK's TokenRet: code, msg, token, carrier and vendor read from the callback's JSON text.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;
    private String carrierName;
    private String vendorName;

    /** Throws IllegalArgumentException when the text is not a JSON object. */
    public static TokenRet fromJson(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        TokenRet ret = new TokenRet();
        ret.code = object.optString("code", null);
        ret.msg = object.optString("msg", null);
        ret.token = object.optString("token", null);
        ret.carrierName = object.optString("carrierName", null);
        ret.vendorName = object.optString("vendorName", null);
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getVendorName() {
        return vendorName;
    }
}

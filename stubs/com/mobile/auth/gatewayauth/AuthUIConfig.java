// Stand-in for the phone-number sign-in SDK's AuthUIConfig: the login page's look, kept as set by its Builder.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /** Every value given to the Builder, under its setter's name without "set". */
    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }

        public Builder setNumberSize(int v) { return put("NumberSize", v); }
        public Builder setDialogWidth(int v) { return put("DialogWidth", v); }
        public Builder setDialogHeight(int v) { return put("DialogHeight", v); }
        public Builder setNavColor(int v) { return put("NavColor", v); }
        public Builder setNumFieldOffsetY(int v) { return put("NumFieldOffsetY", v); }
        public Builder setSloganOffsetY(int v) { return put("SloganOffsetY", v); }
        public Builder setLogBtnOffsetY(int v) { return put("LogBtnOffsetY", v); }
        public Builder setStatusBarColor(int v) { return put("StatusBarColor", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setSloganTextSize(int v) { return put("SloganTextSize", v); }
        public Builder setWebViewStatusBarColor(int v) { return put("WebViewStatusBarColor", v); }
        public Builder setWebNavColor(int v) { return put("WebNavColor", v); }
        public Builder setWebNavTextColor(int v) { return put("WebNavTextColor", v); }
        public Builder setWebNavTextSize(int v) { return put("WebNavTextSize", v); }
        public Builder setLogBtnTextColor(int v) { return put("LogBtnTextColor", v); }
        public Builder setLogBtnHeight(int v) { return put("LogBtnHeight", v); }
        public Builder setLogBtnMarginLeftAndRight(int v) { return put("LogBtnMarginLeftAndRight", v); }
        public Builder setPrivacyOffsetY(int v) { return put("PrivacyOffsetY", v); }
        public Builder setPrivacyMargin(int v) { return put("PrivacyMargin", v); }
        public Builder setProtocolGravity(int v) { return put("ProtocolGravity", v); }
        public Builder setProtocolLayoutGravity(int v) { return put("ProtocolLayoutGravity", v); }
        public Builder setCheckBoxHeight(int v) { return put("CheckBoxHeight", v); }
        public Builder setCheckBoxWidth(int v) { return put("CheckBoxWidth", v); }

        public Builder setDialogBottom(boolean v) { return put("DialogBottom", v); }
        public Builder setDialogCenterm(boolean v) { return put("DialogCenterm", v); }
        public Builder setStatusBarHidden(boolean v) { return put("StatusBarHidden", v); }
        public Builder setTapAuthPageMaskClosePage(boolean v) { return put("TapAuthPageMaskClosePage", v); }
        public Builder setNavHidden(boolean v) { return put("NavHidden", v); }
        public Builder setNavReturnHidden(boolean v) { return put("NavReturnHidden", v); }
        public Builder setLightColor(boolean v) { return put("LightColor", v); }
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setSloganHidden(boolean v) { return put("SloganHidden", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("SwitchAccHidden", v); }
        public Builder setPrivacyState(boolean v) { return put("PrivacyState", v); }

        public Builder setDialogAlpha(float v) { return put("DialogAlpha", v); }

        public Builder setNavText(String v) { return put("NavText", v); }
        public Builder setLogBtnText(String v) { return put("LogBtnText", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("LogBtnBackgroundPath", v); }
        public Builder setVendorPrivacyPrefix(String v) { return put("VendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("VendorPrivacySuffix", v); }
        public Builder setUncheckedImgPath(String v) { return put("UncheckedImgPath", v); }
        public Builder setCheckedImgPath(String v) { return put("CheckedImgPath", v); }

        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", new String[] {name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", new String[] {name, url}); }
        public Builder setAppPrivacyColor(int base, int link) { return put("AppPrivacyColor", new int[] {base, link}); }

        public Builder setPageBackgroundDrawable(Drawable v) { return put("PageBackgroundDrawable", v); }
        public Builder setNumberTypeface(Typeface v) { return put("NumberTypeface", v); }
    }
}

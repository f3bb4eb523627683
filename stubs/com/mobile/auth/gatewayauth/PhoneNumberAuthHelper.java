// Stand-in for the phone-number sign-in SDK's PhoneNumberAuthHelper, acting as on a phone whose carrier allows
// one-tap login: the check and prefetch succeed, the login page is a plain dialog, listeners hear on the main thread.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private Context context;
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private String sdkInfo;
    /** The login page on show, or null. */
    private Dialog page;

    /** One helper per process; the listener given replaces the current one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * The info is only stored here and never checked; the SDK verifies it before it will hand out
     * a token.
     */
    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    /** The environment is usable: the token listener hears 600024. */
    public void checkEnvAvailable(int type) {
        // The type is ignored and 600024 always follows here; the SDK checks the SIM and mobile
        // network and can call onTokenFailed instead.
        post(() -> {
            if (authListener != null) {
                authListener.onTokenSuccess(ret("600024", "environment usable", null, null));
            }
        });
    }

    /** The prefetch succeeds; the listener hears the vendor's name (the carrier that answers). */
    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener listener) {
        // timeoutMs is ignored and onTokenFailed is never called here; the SDK's prefetch asks the
        // carrier and can fail or time out.
        post(() -> listener.onTokenSuccess(carrier()));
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

    /** Shows the login page over the given activity; the token listener hears 600001 once it shows. */
    public void getLoginToken(Context context, int timeoutMs) {
        // The SDK opens its own login activity rather than a dialog; here timeoutMs is ignored and
        // the page always shows.
        post(() -> {
            page = loginPage(context);
            page.show();
            if (authListener != null) {
                authListener.onTokenSuccess(ret("600001", "login page shown", null, null));
            }
        });
    }

    /** Closes the login page without a callback. */
    public void quitLoginPage() {
        if (page != null) {
            page.dismiss();
            page = null;
        }
    }

    /**
     * A title bar over a body: the masked number, the login button and the privacy line, placed at the offsets the
     * config gives, and the registered views, each with its own layout params (root view id 1 in the title bar).
     */
    private Dialog loginPage(Context context) {
        Map<String, Object> ui = authUIConfig != null ? authUIConfig.values : Collections.emptyMap();
        boolean sheet = ui.get("DialogWidth") instanceof Integer;
        Dialog dialog = new Dialog(context, sheet ? android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
                : android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        Context ctx = dialog.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        if (ui.get("PageBackgroundDrawable") instanceof Drawable) {
            root.setBackground((Drawable) ui.get("PageBackgroundDrawable"));
        }
        RelativeLayout titleBar = new RelativeLayout(ctx);
        RelativeLayout body = new RelativeLayout(ctx);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The carrier's gateway would tell the masked number; the stand-in has none, so every digit is masked.
        TextView number = new TextView(ctx);
        number.setText("***********");
        place(body, number, ui.get("NumFieldOffsetY"));
        CheckBox agreed = new CheckBox(ctx);
        agreed.setChecked(Boolean.TRUE.equals(ui.get("PrivacyState")));
        Button login = new Button(ctx);
        login.setText(ui.get("LogBtnText") instanceof String ? (String) ui.get("LogBtnText") : "One-tap login");
        login.setOnClickListener(v -> {
            if (!agreed.isChecked()) {
                Toast.makeText(ctx, "Please agree to the terms first", Toast.LENGTH_SHORT).show();
            } else if (authListener != null) {
                // The token is a random UUID here; the SDK's token comes from the carrier's
                // gateway.
                authListener.onTokenSuccess(ret("600000", "token issued", UUID.randomUUID().toString(), carrier()));
            }
        });
        place(body, login, ui.get("LogBtnOffsetY"));
        LinearLayout privacy = new LinearLayout(ctx);
        privacy.addView(agreed);
        TextView agree = new TextView(ctx);
        agree.setText("I agree to ");
        privacy.addView(agree);
        for (String key : new String[] {"AppPrivacyOne", "AppPrivacyTwo"}) {
            if (ui.get(key) instanceof String[]) {
                privacy.addView(link(ctx, (String[]) ui.get(key)));
            }
        }
        place(body, privacy, ui.get("PrivacyOffsetY"));

        for (AuthRegisterViewConfig config : registeredViews.values()) {
            (config.rootViewId == 1 ? titleBar : body).addView(config.view);
        }
        dialog.setContentView(root);
        if (sheet && ui.get("DialogHeight") instanceof Integer) {
            dialog.getWindow().setLayout(dp(ctx, (Integer) ui.get("DialogWidth")), dp(ctx, (Integer) ui.get("DialogHeight")));
            dialog.getWindow().setGravity(Boolean.TRUE.equals(ui.get("DialogBottom")) ? Gravity.BOTTOM : Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(ui.get("TapAuthPageMaskClosePage")));
        // Back, or a tap beside the page when the config allows it: the user cancelled.
        dialog.setOnCancelListener(d -> {
            if (authListener != null) {
                authListener.onTokenFailed(ret("700000", "user cancelled the login", null, null));
            }
        });
        return dialog;
    }

    /** A protocol link: the UI-click listener hears 700004 with its url and name, then the SDK's web page opens. */
    private TextView link(Context ctx, String[] nameAndUrl) {
        TextView link = new TextView(ctx);
        link.setText(nameAndUrl[0]);
        link.setOnClickListener(v -> {
            if (uiClickListener != null) {
                try {
                    uiClickListener.onClick("700004", ctx, new JSONObject().put("url", nameAndUrl[1]).put("name", nameAndUrl[0]).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            ctx.startActivity(new Intent(ctx, AuthWebVeiwActivity.class)
                    .putExtra(AuthWebVeiwActivity.EXTRA_URL, nameAndUrl[1]).putExtra(AuthWebVeiwActivity.EXTRA_NAME, nameAndUrl[0]));
        });
        return link;
    }

    private static void place(RelativeLayout body, View view, Object offsetDp) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = dp(body.getContext(), offsetDp instanceof Integer ? (Integer) offsetDp : 0);
        body.addView(view, params);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** The carrier of the cellular network, as the phone names it. */
    private String carrier() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null ? telephony.getNetworkOperatorName() : null;
    }

    /** The JSON text the listeners get (TokenRet reads it); the vendor is the carrier that answers. */
    private static String ret(String code, String msg, String token, String carrier) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token)
                    .put("carrierName", carrier).put("vendorName", carrier).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

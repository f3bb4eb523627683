/*
 * Reacts to taps on the sign-in SDK's login page controls and ignores every code but the
 * protocol-link tap. For that tap it reads the link and its name from the JSON details and flags
 * the plugin that a login is pending. It then opens LegalActivity with the link and name as its
 * url and title extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.readium.OneTapAuthPlugin;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import net.soltetor.app.LegalActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener for the SDK's own login page controls. Kind 3 (the only kind) shows a tapped
 * protocol link in LegalActivity; loginPending is set so that AuthActivityWatcher closes the web
 * page the SDK opens for the same link.
 */
public final class UiClickListener implements AuthUIControlClickListener {
    /** The SDK's control code for a tap on a protocol link; json then holds "url" and "name". */
    public static final String CODE_PROTOCOL_CLICK = "700004";

    public final OneTapAuthPlugin plugin;
    public final Activity activity;
    public final int kind;

    public UiClickListener(OneTapAuthPlugin plugin, Activity activity, int kind) {
        this.plugin = plugin;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(String code, Context context, String json) {
        // A different code or missing details end the call with nothing done.
        if (!CODE_PROTOCOL_CLICK.equals(code) || json == null) {
            return;
        }
        String url;
        String name;
        try {
            JSONObject object = new JSONObject(json);
            // optString with a null fallback gives null for a missing key, so an absent url is
            // caught below.
            url = object.optString("url", null);
            name = object.optString("name", null);
        } catch (JSONException e) {
            Log.w("OneTapAuthPlugin", "protocol click with unreadable details: " + json);
            return;
        }
        // Without a url nothing is opened and loginPending is left as it was.
        if (url == null) {
            return;
        }
        plugin.loginPending = true;
        Intent intent = new Intent(activity, LegalActivity.class);
        intent.putExtra(LegalActivity.EXTRA_URL, url);
        intent.putExtra(LegalActivity.EXTRA_TITLE, name);
        activity.startActivity(intent);
    }
}

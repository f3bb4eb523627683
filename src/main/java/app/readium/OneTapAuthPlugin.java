/*
 * Handles the Flutter method calls init, prefetch, login and dispose for the one-tap phone auth
 * SDK, and answers any other method as not implemented. init keeps its reply in initResult and
 * arms an 8-second timer on the main looper; finishInit answers that reply and, on success, sets
 * sdkReady, which prefetch and login both require. login also needs activity to be set. It keeps
 * its reply in loginResult, builds the auth page's style and custom views through applyAuthUi,
 * then asks the SDK for a token. A pending login ends through abortLogin, switchMethod or dispose,
 * each of which answers loginResult once, closes the page and detaches the auth listener.
 */
package app.readium;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.drawable.RoundedBitmapDrawable;
import app.gateway.AuthCallbackAdapter;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;

import app.plugin.MultiChannelHandler;

import app.stream.PluginHandler;
import kotlin.text.StringsKt;

import app.ui.UiClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.Map;

import net.soltetor.app.MainActivity;
import net.soltetor.app.R;

/**
 * 一键登录插件：封装 PhoneNumberAuthHelper 的初始化、预取与授权页拉起，并在授权页上挂载自定义视图。
 */
public final class OneTapAuthPlugin implements MethodChannel.MethodCallHandler {

    private static final String TAG = "OneTapAuthPlugin";

    /**
     * Host activity, assigned from outside this class. login refuses to run while it is null, and
     * attachViewConfig reads its display density and registers nothing when it is null.
     */
    public MainActivity activity;
    /**
     * Application context used to read the SDK secret resource and to obtain the helper instance.
     */
    public final Context context;
    /**
     * Bound to the main looper. It both posts and cancels the init timeout, so both steps must go
     * through this same handler.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Created once per plugin, so removeCallbacks in init and finishInit always matches the
     * instance that postDelayed scheduled.
     */
    public final DismissRunnable timeoutTask;
    /**
     * Null until init runs, and set back to null when finishInit reports failure, so every use
     * below checks it first.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Channel for calls back into Dart. Only switchMethod uses it, and it skips the notice when
     * this is null.
     */
    public MethodChannel eventSink;
    /**
     * True only after finishInit(true). prefetch and login refuse to proceed while it is false.
     */
    public boolean sdkReady;

    /**
     * Reply for the init in progress. finishInit clears it before answering, so a second
     * finishInit call answers nothing; a new init answers it false before taking its place.
     */
    public MethodChannel.Result initResult;

    /**
     * Reply for the login in progress. abortLogin, switchMethod and dispose answer it and then set
     * it to null; a new login answers it before taking its place.
     */
    public MethodChannel.Result loginResult;

    /**
     * UI options from the latest init call. They are stored before the secret check, so even a
     * failed init replaces them. May be null, in which case login passes an empty map.
     */
    public Map uiConfig;

    public boolean loginPending;

    public AuthActivityWatcher attachment;

    /**
     * Only the context and the timeout task are set here; activity and eventSink are assigned
     * elsewhere before login or switchMethod can reach the page or Dart.
     */
    public OneTapAuthPlugin(Context ctx) {
        this.context = ctx;
        this.timeoutTask = new DismissRunnable(this, 0);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // A null method name gets the same notImplemented reply as an unknown one.
        String method = call.method;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            case "init": {
                uiConfig = (Map) call.argument("uiConfig");
                String secret = context.getString(R.string.gateway_auth_sdk_secret);
                // 空串或占位串视为密钥未配置
                if (StringsKt.isBlank(secret) || secret.contains("PLACEHOLDER")) {
                    Log.w(TAG, "init: sdk secret not configured");
                    result.success(Boolean.FALSE);
                    return;
                }
                // 已就绪时重复 init 直接返回成功
                if (sdkReady && authHelper != null) {
                    result.success(Boolean.TRUE);
                    return;
                }
                // 超时任务：环境检查迟迟不回调时结束 init
                // An earlier init still waiting is answered false, as its timeout would, before
                // this one takes over.
                if (initResult != null) {
                    initResult.success(Boolean.FALSE);
                }
                // From here init sends no reply of its own. The reply waits in initResult until
                // finishInit answers it.
                initResult = result;
                // Cancelling first stops a timer left by an earlier init from cutting this one
                // short, and the new timer gives the full 8000 ms.
                mainHandler.removeCallbacks(timeoutTask);
                mainHandler.postDelayed(timeoutTask, 8000L);
                // A fresh callback adapter bound to this plugin is passed to getInstance on every
                // init that gets this far, including a retry after a failed one.
                authHelper = PhoneNumberAuthHelper.getInstance(context, new AuthCallbackAdapter(this, 28));
                Log.d(TAG, "retain AppCompatActivity anchor=".concat(AppCompatActivity.class.getName()));
                if (authHelper != null) {
                    authHelper.setAuthSDKInfo(secret);
                }
                if (authHelper != null) {
                    // The return value of the environment check is not read here.
                    authHelper.checkEnvAvailable(2);
                }
                break;
            }
            case "prefetch": {
                // SDK 未就绪时回 ok=false
                Integer timeoutValue = (Integer) call.argument("timeoutMs");
                // A missing timeoutMs falls back to 4000 ms.
                int timeoutMs = timeoutValue != null ? timeoutValue : 4000;

                if (!sdkReady || authHelper == null) {
                    // The not-ready reply is a map with ok set to false, not a channel error.
                    Map map = MapsKt.mapOf(new Pair("ok", Boolean.FALSE));
                    result.success(map);
                } else {
                    // The channel result is handed to the handler together with the timeout. This
                    // case sends no reply of its own on this path.
                    authHelper.accelerateLoginPage(timeoutMs, new MultiChannelHandler(result, 29));
                }
                break;
            }
            case "login": {
                // Read once, so the UI, the click listener and getLoginToken all use the same
                // activity even if the field changes meanwhile.
                MainActivity currentAnchor = activity;
                if (!sdkReady || authHelper == null || currentAnchor == null) {
                    result.error("UNAVAILABLE", "not initialized or no activity", null);
                    break;
                }
                Boolean dialog = (Boolean) call.argument("dialog");
                // A missing or null dialog argument selects the full-screen page.
                boolean isDialog = dialog != null ? dialog : false;
                String title = (String) call.argument("title");
                String subtitle = (String) call.argument("subtitle");
                // An earlier login still waiting is answered as cancelled, as dispose does, so its
                // caller is not left waiting.
                if (loginResult != null) {
                    loginResult.error("USER_CANCELLED", "replaced by a new login", null);
                }
                loginResult = result;

                // Set on every login, because abortLogin, switchMethod and dispose each clear the
                // listener to null.
                PluginHandler authListener = new PluginHandler(this, 26);
                if (authHelper != null) {
                    authHelper.setAuthListener(authListener);
                }
                // Views registered for an earlier page are cleared before applyAuthUi registers
                // this page's set.
                removeRegisteredViews();
                Log.e(TAG, "getLoginToken prepare: build=release debug=false dialog=" + isDialog + " activity=" + MainActivity.class.getName() + " title=" + (title != null ? title : "(default)"));
                try {
                    Map map = uiConfig;
                    // A null uiConfig becomes an empty map, so the lookups in applyAuthUi and
                    // applyUiOverrides see no keys instead of failing.
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }
                    applyAuthUi(currentAnchor, map, isDialog, title, subtitle);
                    Log.e(TAG, "applyAuthUiCustomization ok (dialog=" + isDialog + ")");
                } catch (Throwable throwable) {
                    Log.e(TAG, "applyAuthUiCustomization failed", throwable);
                    // Any throw while building the page ends the login with code UNKNOWN, closes
                    // the page and detaches the listener. getLoginToken is never called on this
                    // path.
                    abortLogin("UNKNOWN", "ui customization failed: " + throwable.getMessage());
                    break;
                }
                if (authHelper != null) {
                    // A throw while installing this listener is only logged, and the login
                    // continues without it.
                    UiClickListener clickListener = new UiClickListener(this, currentAnchor, 3);
                    try {
                        authHelper.setUIClickListener(clickListener);
                        Log.d(TAG, "setUIClickListener installed (direct call)");
                    } catch (Throwable throwable) {
                        Log.w(TAG, "setUIClickListener failed, fall back to SDK WebView: " + throwable.getMessage());
                    }
                }
                Log.e(TAG, "calling getLoginToken(timeoutMs=8000)");
                if (authHelper != null) {
                    // The token request uses an 8000 ms timeout. No reply is given here, and
                    // loginResult stays pending until one of the paths that answers it runs.
                    authHelper.getLoginToken(currentAnchor, 8000);
                }
                Log.e(TAG, "getLoginToken returned to caller (SDK continues async)");
                break;
            }
            case "dispose": {
                // A pending login is answered as cancelled. initResult, sdkReady and authHelper
                // are left untouched, so a later login can reuse the ready SDK.
                if (loginResult != null) {
                    loginResult.error("USER_CANCELLED", "disposed", null);
                }
                loginResult = null;
                if (authHelper != null) {
                    authHelper.quitLoginPage();
                }
                if (authHelper != null) {
                    authHelper.setAuthListener(null);
                }
                removeRegisteredViews();
                // The dispose call itself always succeeds with null.
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
        }
    }

    /**
     * Calls, by reflection, whichever no-argument remove method the helper's class exposes. With
     * no helper, or when neither name works, it does nothing.
     */
    public final void removeRegisteredViews() {
        PhoneNumberAuthHelper helper = authHelper;
        if (helper != null) {
            // 不同 SDK 版本的方法名不同，逐个尝试，成功一个即止
            String[] methodNames = {"removeAuthRegisterViewConfig", "removeAuthRegistViewConfig"};
            for (String methodName : methodNames) {
                try {
                    // getMethod with no parameter types finds only a public no-argument method. A
                    // throw from either the lookup or the invoke moves on to the next name.
                    helper.getClass().getMethod(methodName).invoke(helper);
                    // Stops after the first name that runs, so at most one of the two is invoked.
                    return;
                } catch (Throwable ignored) {
                    // 该版本没有此方法，试下一个
                }
            }
        }
    }

    /**
     * Answers the pending init with ok and records whether the SDK is ready.
     */
    public final void finishInit(boolean ok) {
        // The timer is cancelled even when no init is pending.
        mainHandler.removeCallbacks(timeoutTask);
        MethodChannel.Result result = initResult;
        if (result == null) {
            // With nothing pending, sdkReady and authHelper stay as they are, so only the first
            // call per init changes state.
            return;
        }
        initResult = null;
        result.success(Boolean.valueOf(ok));
        if (ok) {
            sdkReady = true;
        } else {
            // On failure the helper is detached and dropped. The next init then reaches
            // getInstance again instead of returning true early.
            sdkReady = false;
            PhoneNumberAuthHelper helper = authHelper;
            if (helper != null) {
                helper.setAuthListener(null);
            }
            authHelper = null;
        }
    }

    /**
     * Fails the pending login with the given code and message, then closes the auth page and
     * clears the auth listener. The page is closed even when no login is pending.
     */
    public final void abortLogin(String code, String message) {
        if (loginResult != null) {
            loginResult.error(code, message, null);
        }
        loginResult = null;

        PhoneNumberAuthHelper helper = authHelper;
        if (helper != null) {
            helper.quitLoginPage();
        }
        PhoneNumberAuthHelper helperToDetach = authHelper;
        if (helperToDetach != null) {
            helperToDetach.setAuthListener(null);
        }
    }

    /**
     * Tells Dart the user picked another method, then fails the pending login with target itself
     * as the error code, and closes the page the same way abortLogin does.
     */
    public final void switchMethod(String target) {
        if (eventSink != null) {
            Map map = MapsKt.mapOf(new Pair("target", target));
            // Sent as a one-way call with no reply handler. When eventSink is null the notice is
            // skipped, but the login below is still failed and closed.
            eventSink.invokeMethod("onSwitchMethod", map, null);
        }

        if (loginResult != null) {
            loginResult.error(target, "user switched to other login method", null);
        }
        loginResult = null;
        PhoneNumberAuthHelper helper = authHelper;
        if (helper != null) {
            helper.quitLoginPage();
        }
        PhoneNumberAuthHelper helperToDetach = authHelper;
        if (helperToDetach != null) {
            helperToDetach.setAuthListener(null);
        }
    }

    /**
     * 将 ImageView 裁成圆角（radiusDp 以 dp 计），位图内容同时换成圆角位图。
     */
    public static void roundImageCorners(ImageView imageView, float radiusDp) {
        // A null view, such as one returned by findViewById for a missing id, is ignored.
        if (imageView == null) {
            return;
        }
        // Radius in pixels is dp times density; for example, 16 dp at density 3.0 gives 48 px.
        float radiusPx = radiusDp * imageView.getResources().getDisplayMetrics().density;
        // The outline clip rounds the view's bounds whatever its content is. The drawable swap
        // below happens only for bitmap content.
        imageView.setOutlineProvider(new RoundedOutlineProvider(radiusPx));
        imageView.setClipToOutline(true);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                // The new drawable wraps the same bitmap; only its corner radius and paint are
                // changed here.
                RoundedBitmapDrawable rounded = new RoundedBitmapDrawable(imageView.getResources(), bitmap);
                // The radius is written only if it differs from the drawable's current value.
                if (rounded.cornerRadius != radiusPx) {
                    rounded.cornerRadius = radiusPx;
                    // A radius of 0.05 px or less clears the shader, and any larger radius sets
                    // it.
                    if (radiusPx > 0.05f) {
                        rounded.paint.setShader(rounded.shader);
                    } else {
                        rounded.paint.setShader(null);
                    }
                    rounded.invalidateSelf();
                }
                rounded.paint.setAntiAlias(true);
                rounded.invalidateSelf();
                imageView.setImageDrawable(rounded);
            }
        }
    }

    /**
     * Builds the SDK style for the chosen page mode, then inflates and registers custom views onto
     * the page. With a null helper the style is skipped, and attachViewConfig registers views only
     * while both the helper and activity are set.
     */
    public final void applyAuthUi(MainActivity activity, Map uiConfig, boolean dialog, String title, String subtitle) {
        if (dialog) {
            PhoneNumberAuthHelper helper = this.authHelper;
            if (helper != null) {
                AuthUIConfig.Builder b = new AuthUIConfig.Builder();
                // The shared base settings go first, so the mode-specific setters that follow
                // override any overlap, such as navigation visibility.
                applyBaseStyle(b, activity);
                // Each setter has its own try, so a throw from one skips only that setting; the
                // failure object built in the catch is discarded.
                try {
                    b.setNumberSize(22);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setPageBackgroundDrawable(activity.getDrawable(R.drawable.bg_auth_card_dialog));
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                // Dialog width is the screen width in dp. For example, a 411 dp wide screen gives
                // 411, so the sheet spans the screen; the height is fixed at 400.
                int dialogWidthDp = activity.getResources().getConfiguration().screenWidthDp;
                try {
                    b.setDialogWidth(dialogWidthDp);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setDialogHeight(400);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setDialogBottom(true);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setDialogCenterm(false);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setDialogAlpha(0.5f);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setStatusBarHidden(true);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setTapAuthPageMaskClosePage(true);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    // Reverses the hidden navigation bar set by applyBaseStyle, while its text and
                    // return button stay hidden below.
                    b.setNavHidden(false);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setNavColor(activity.getResources().getColor(R.color.color_bg_default_medium, activity.getTheme()));
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setNavText("");
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setNavReturnHidden(true);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    // Number, slogan and button sit at 42, 78 and 128 from the top, with the
                    // privacy block at 252, which is passed to applyUiOverrides below.
                    b.setNumFieldOffsetY(42);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setSloganOffsetY(78);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setLogBtnOffsetY(128);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                // Overrides run after all fixed settings, so a value from uiConfig wins over them.
                applyUiOverrides(b, uiConfig, activity, 252);
                AuthUIConfig config = b.create();
                // The built config replaces the helper's UI config before login calls
                // getLoginToken to open the page.
                helper.setAuthUIConfig(config);
            }

            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with no parent, so its layout params are set by hand below.
            View view = inflater.inflate(R.layout.layout_auth_dialog, null, false);
            View btnClose = view.findViewById(R.id.btn_close);
            if (btnClose != null) {
                btnClose.setOnClickListener(new AuthModeClickListener(this, 7));
            }
            // A null or blank title keeps the layout's own text.
            if (title != null && !StringsKt.isBlank(title)) {
                TextView textView = (TextView) view.findViewById(R.id.tv_dialog_title);
                if (textView != null) {
                    textView.setText(title);
                }
            }
            // The view fills its parent. It is registered with root view id 1, while every other
            // view here uses 0.
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            PhoneNumberAuthHelper helperForView = this.authHelper;
            if (helperForView != null) {
                helperForView.addAuthRegistViewConfig("fr_title_bar_close",
                        new AuthRegisterViewConfig.Builder().setView(view).setRootViewId(1).build());
            }
            View methodView = inflater.inflate(R.layout.layout_auth_method, null, false);
            View btnSwitchSms = methodView.findViewById(R.id.tv_switch_sms);
            if (btnSwitchSms != null) {
                btnSwitchSms.setOnClickListener(new AuthModeClickListener(this, 1));
            }
            // Flag 8 zeroes only the bottom margin, which is unused in sheet mode, so this view is
            // pinned 40 dp from the top under key fr_phone_edit.
            attachViewConfig(this, methodView, true, 40, "fr_phone_edit", 8);

            View otherMethodView = inflater.inflate(R.layout.layout_auth_other, null, false);
            View btnSwitchOther = otherMethodView.findViewById(R.id.tv_switch_other_method);
            if (btnSwitchOther != null) {
                btnSwitchOther.setOnClickListener(new AuthModeClickListener(this, 2));
            }
            // Same placement rule, 188 dp from the top, under key fr_method_bar.
            attachViewConfig(this, otherMethodView, true, 188, "fr_method_bar", 8);
        } else {
            PhoneNumberAuthHelper helper = this.authHelper;
            if (helper != null) {
                AuthUIConfig.Builder b = new AuthUIConfig.Builder();
                applyBaseStyle(b, activity);
                try {
                    // Full-screen numbers are larger and bold: 24 here against 22 in the dialog.
                    b.setNumberSize(24);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setNumberTypeface(Typeface.DEFAULT_BOLD);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    int backgroundColor = activity.getResources().getColor(R.color.color_bg_default_medium, activity.getTheme());
                    b.setPageBackgroundDrawable(new ColorDrawable(backgroundColor));
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    // Full-screen positions are 240, 276 and 326, with the privacy block at 390.
                    b.setNumFieldOffsetY(240);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setSloganOffsetY(276);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                try {
                    b.setLogBtnOffsetY(326);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                applyUiOverrides(b, uiConfig, activity, 390);
                AuthUIConfig config = b.create();
                helper.setAuthUIConfig(config);
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            View fullscreenView = inflater.inflate(R.layout.layout_auth_fullscreen, null, false);
            View btnClose = fullscreenView.findViewById(R.id.btn_close);
            if (btnClose != null) {
                btnClose.setOnClickListener(new AuthModeClickListener(this, 7));
            }
            if (title != null && !StringsKt.isBlank(title)) {
                TextView textView = (TextView) fullscreenView.findViewById(R.id.tv_dialog_title);
                if (textView != null) {
                    textView.setText(title);
                }
            }
            // Only the full-screen page shows a subtitle; the dialog branch ignores it.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                TextView subtitleView = (TextView) fullscreenView.findViewById(R.id.tv_fullscreen_subtitle);
                if (subtitleView != null) {
                    subtitleView.setText(subtitle);
                }
            }

            ImageView imageView = (ImageView) fullscreenView.findViewById(R.id.iv_banner_cover);
            roundImageCorners(imageView, 16.0f);
            // Flag 28 is 16 + 8 + 4. The key becomes fr_brand_header and both margins are zero, so
            // this view sits at the very top.
            attachViewConfig(this, fullscreenView, true, 0, null, 28);

            View methodView = inflater.inflate(R.layout.layout_auth_method, null, false);
            View btnSwitchSms = methodView.findViewById(R.id.tv_switch_sms);
            if (btnSwitchSms != null) {
                btnSwitchSms.setOnClickListener(new AuthModeClickListener(this, 0));
            }
            // Pinned 238 dp from the top, under the same key the dialog uses.
            attachViewConfig(this, methodView, true, 238, "fr_phone_edit", 8);

            View methodFullView = inflater.inflate(R.layout.layout_auth_method_full, null, false);
            // Only a real Boolean true enables it. A missing key, a string or any other type
            // counts as false.
            Object oauthValue = uiConfig.get("oauthLoginEnabled");
            Boolean flag = oauthValue instanceof Boolean ? (Boolean) oauthValue : null;
            boolean oauthEnabled = flag != null ? flag.booleanValue() : false;

            View hintPhone = methodFullView.findViewById(R.id.tv_method_hint_phone);
            if (hintPhone != null) {
                hintPhone.setOnClickListener(new AuthModeClickListener(this, 3));
            }
            View hintWechat = methodFullView.findViewById(R.id.tv_method_hint_wechat);
            if (hintWechat != null) {
                hintWechat.setOnClickListener(new AuthModeClickListener(this, 4));
            }
            View wechatIcon = methodFullView.findViewById(R.id.iv_wechat_icon);
            View methodIcon = methodFullView.findViewById(R.id.iv_method_icon);
            View divider = methodFullView.findViewById(R.id.view_divider);
            if (divider != null) {
                // The divider is hidden in both branches.
                divider.setVisibility(View.GONE);
            }
            // When enabled, the two icons get separate listeners, built with modes 5 and 6.
            if (oauthEnabled) {
                if (wechatIcon != null) {
                    wechatIcon.setOnClickListener(new AuthModeClickListener(this, 5));
                }
                if (methodIcon != null) {
                    methodIcon.setOnClickListener(new AuthModeClickListener(this, 6));
                }
            } else {
                // 未开放第三方登录时两个入口共用同一个监听
                Context weChatContext = methodFullView.getContext();
                ActionClickListener wechatTap = new ActionClickListener(weChatContext, 1);
                if (wechatIcon != null) {
                    wechatIcon.setOnClickListener(wechatTap);
                }
                if (methodIcon != null) {
                    methodIcon.setOnClickListener(wechatTap);
                }
            }
            // Both cover images get a 22 dp radius, and a missing id is skipped inside
            // roundImageCorners.
            roundImageCorners((ImageView) methodFullView.findViewById(R.id.iv_hint_phone_cover), 22.0f);
            roundImageCorners((ImageView) methodFullView.findViewById(R.id.iv_hint_chat_cover), 22.0f);
            // Not a sheet, and flag 4 is set, so the bar aligns to the bottom with the fixed 40 dp
            // bottom margin, for example 120 px at density 3.0.
            attachViewConfig(this, methodFullView, false, 0, "fr_method_bar", 4);
        }
    }

    /**
     * Settings shared by both page modes. applyAuthUi calls this before its mode-specific setters,
     * so those can override any of these values.
     */
    public static void applyBaseStyle(AuthUIConfig.Builder builder, Activity activity) {
        Resources resources = activity.getResources();
        try {
            // One try wraps both calls, so if reading the color throws, the light status bar flag
            // is skipped too.
            builder.setStatusBarColor(resources.getColor(R.color.color_bg_default_medium, activity.getTheme()));
            builder.setLightColor(true);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // These four setters have no try, so a throw here leaves the method and reaches the catch
        // in login, which aborts the login.
        builder.setNavHidden(true);
        builder.setLogoHidden(true);
        builder.setSloganHidden(false);
        builder.setSwitchAccHidden(true);

        try {
            builder.setNumberColor(resources.getColor(R.color.color_text_default_black, activity.getTheme()));
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setSloganTextColor(resources.getColor(R.color.color_text_default_gray, activity.getTheme()));
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setSloganTextSize(12);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setWebViewStatusBarColor(resources.getColor(R.color.color_bg_default_medium, activity.getTheme()));
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setWebNavColor(resources.getColor(R.color.color_bg_default_medium, activity.getTheme()));
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setWebNavTextColor(resources.getColor(R.color.color_text_default_black, activity.getTheme()));
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            builder.setWebNavTextSize(17);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    /**
     * 把视图挂到授权页上。flag 位：4 顶部边距置 0，8 底部边距置 0，16 使用 "fr_brand_header" 作为 key。
     */
    public static void attachViewConfig(OneTapAuthPlugin plugin, View view, boolean sheet, int bottomDp, String key, int flag) {
        // Bit 4 zeroes bottomDp, which becomes the top margin when sheet is true, as with the
        // full-screen view's flag 28.
        if ((flag & 4) != 0) {
            bottomDp = 0;
        }
        // The bottom margin is fixed at 40 dp unless bit 8 is set, because no parameter carries
        // it.
        int bottom = (flag & 8) != 0 ? 0 : 40;
        if ((flag & 16) != 0) {
            key = "fr_brand_header";
        }
        // Without an activity there is no density to convert dp with, and the view is not
        // registered at all.
        Context anchor = plugin.activity;
        if (anchor != null) {
            float density = anchor.getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (sheet) {
                // bottomDp becomes the top margin. For example, 40 dp at density 2.75 gives 110 px.
                rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rp.topMargin = (int) ((float) bottomDp * density);
            } else {
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Used only when sheet is false; for example, 40 dp at density 3.0 gives a 120 px
                // bottom margin.
                rp.bottomMargin = (int) ((float) bottom * density);
            }
            view.setLayoutParams(rp);
            PhoneNumberAuthHelper helper = plugin.authHelper;
            if (helper != null) {
                AuthRegisterViewConfig cfg = new AuthRegisterViewConfig.Builder().setView(view).setRootViewId(0).build();
                helper.addAuthRegistViewConfig(key, cfg);
            }
        }
    }

    /**
     * Applies button and privacy settings on top of the builder, using the optional logBtnText,
     * termsLink and privacyLink entries of ui. privacyOffsetPx is passed unchanged to
     * setPrivacyOffsetY.
     */
    public static void applyUiOverrides(AuthUIConfig.Builder b, Map ui, Activity act, int privacyOffsetPx) {

        Resources resources = act.getResources();
        Object logBtnText = ui.get("logBtnText");
        // A non-string value counts as absent and leaves the SDK's default button text.
        String buttonText = logBtnText instanceof String ? ((String) logBtnText) : null;

        if (buttonText != null) {
            b.setLogBtnText(buttonText);
        }
        // Unlike most setters here, this call and setLogBtnText have no try. A throw propagates to
        // the caller and, when reached from login, aborts the login.
        b.setLogBtnTextColor(resources.getColor(R.color.color_bg_default, act.getTheme()));
        try {
            b.setLogBtnBackgroundPath("fr_onetap_btn_bg");
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setLogBtnHeight(48);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setLogBtnMarginLeftAndRight(24);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        Object termsLink = ui.get("termsLink");
        // Each link entry must itself be a map; any other value is ignored.
        Map termsMap = termsLink instanceof Map ? (Map) termsLink : null;
        Object privacyLink = ui.get("privacyLink");
        Map privacyMap = privacyLink instanceof Map ? (Map) privacyLink : null;
        if (termsMap != null) {
            Object title = termsMap.get("title");
            String termsTitle = title instanceof String ? (String) title : null;

            // The default title applies only when title is missing or not a string; an empty
            // string is kept as it is.
            if (termsTitle == null) {
                termsTitle = "《用户协议》";
            }
            Object rawUrl = termsMap.get("url");
            String terms = rawUrl instanceof String ? (String) rawUrl : null;

            // A missing, non-string or blank url skips the whole entry, title included.
            if (terms != null && !StringsKt.isBlank(terms)) {
                b.setAppPrivacyOne(termsTitle, terms);
            }
        }
        if (privacyMap != null) {
            Object rawPrivacyTitle = privacyMap.get("title");
            String privacyTitle = rawPrivacyTitle instanceof String ? (String) rawPrivacyTitle : null;
            if (privacyTitle == null) {
                privacyTitle = "《隐私政策》";
            }
            Object rawPrivacyUrl = privacyMap.get("url");
            String privacy = rawPrivacyUrl instanceof String ? (String) rawPrivacyUrl : null;
            if (privacy != null && !StringsKt.isBlank(privacy)) {
                b.setAppPrivacyTwo(privacyTitle, privacy);
            }
        }
        // Description and link colors, set without a try like the button text color above.
        b.setAppPrivacyColor(resources.getColor(R.color.onetap_privacy_desc, act.getTheme()),
                resources.getColor(R.color.onetap_privacy_link, act.getTheme()));
        try {
            // The privacy checkbox starts unchecked.
            b.setPrivacyState(false);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setPrivacyOffsetY(privacyOffsetPx);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setPrivacyMargin(24);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            // Prefix and suffix wrap the vendor's agreement name in the same brackets the default
            // titles use.
            b.setVendorPrivacyPrefix("《");
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setVendorPrivacySuffix("》");
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setProtocolGravity(Gravity.CENTER);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setProtocolLayoutGravity(Gravity.CENTER);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setUncheckedImgPath("fr_onetap_check_unchecked");
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setCheckedImgPath("fr_onetap_check_checked");
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setCheckBoxHeight(18);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            b.setCheckBoxWidth(18);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }
}

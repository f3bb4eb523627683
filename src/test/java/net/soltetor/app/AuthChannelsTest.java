/*
 * Robolectric tests for the one_tap_auth channel plugin, its login page, LegalActivity, and the
 * watcher that closes SDK web pages. They also check that the other auth channel answers nothing.
 * A real MainActivity engine hosts the plugin, and calls go through its DartExecutor and are
 * settled by idling the main looper. Most login tests get past init's key check by hand in
 * pastTheKeyCheck, then drive the page shown as a dialog and read answers from a Replies recorder.
 * The LegalActivity tests build it from an Intent and feed its WebViewClient hand-made
 * WebResourceRequest objects.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import app.gateway.AuthCallbackAdapter;
import app.readium.OneTapAuthPlugin;
import app.stream.PluginHandler;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 8 (one_tap_auth, its lifecycle watcher and LegalActivity) and 9 (qq_auth). */
@RunWith(RobolectricTestRunner.class)
public class AuthChannelsTest {
    private static final String ONE_TAP = "net.soltetor.app/one_tap_auth";

    /** Everything Dart got back, one entry per answer: the value, the error code, or "notImplemented". */
    private static final class Replies implements MethodChannel.Result {
        final List<Object> got = new ArrayList<>();
        String message;
        @Override public void success(Object result) { got.add(result); }
        /**
         * Only the latest error message is kept, so tests read message right after the single
         * answer they expect.
         */
        @Override public void error(String code, String message, Object details) { got.add(code); this.message = message; }
        @Override public void notImplemented() { got.add("notImplemented"); }
    }

    /**
     * The looper is idled before the count is checked, so answers posted there are included.
     * Exactly one answer is required, which catches both a missing reply and a doubled one.
     */
    private static Object call(DartExecutor dart, String channel, String method, Object args) {
        Replies r = new Replies();
        dart.invokeMethod(channel, method, args, r);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, r.got.size());
        return r.got.get(0);
    }

    private static DartExecutor start() {
        // Each call builds and sets up a new MainActivity and returns its engine's executor,
        // through which every channel call of a test goes.
        return Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
    }

    @Test
    public void oneTapAuthStaysUnavailableWhileTheSdkKeyIsAPlaceholder() {
        DartExecutor dart = start();
        OneTapAuthPlugin plugin = (OneTapAuthPlugin) dart.getMessageHandler(ONE_TAP);
        Replies init = new Replies();
        dart.invokeMethod(ONE_TAP, "init", Collections.singletonMap("uiConfig", Collections.singletonMap("logBtnText", "Go")), init);
        // Answered at once, before any SDK helper exists (the SDK would answer later, on the main looper),
        // and no 8 s timeout is left to answer a second time.
        assertEquals(List.of(false), init.got);
        assertNull(plugin.authHelper);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(List.of(false), init.got);
        // With no helper, each method still answers exactly once: prefetch with a map whose ok is
        // false, login with an UNAVAILABLE error, dispose with null, and an unknown method with
        // notImplemented.
        assertEquals(Map.of("ok", false), call(dart, ONE_TAP, "prefetch", Map.of("timeoutMs", 3000)));
        assertEquals("UNAVAILABLE", call(dart, ONE_TAP, "login", Map.of("dialog", true, "title", "Sign in")));
        assertNull(call(dart, ONE_TAP, "dispose", null));
        assertEquals("notImplemented", call(dart, ONE_TAP, "logout", null));
    }

    /**
     * The termsLink entry feeds the protocol-link test: its title is the text clicked on the page,
     * and its title and url are what LegalActivity receives.
     */
    private static final Map<String, Object> UI =
            Map.of("logBtnText", "Go", "termsLink", Map.of("title", "User terms", "url", "https://bookhub.example/terms"));

    /** Init through the channel (it keeps uiConfig and answers false at the key check), then by hand what it does past it. */
    private static List<Object> pastTheKeyCheck(DartExecutor dart) {
        OneTapAuthPlugin plugin = (OneTapAuthPlugin) dart.getMessageHandler(ONE_TAP);
        assertEquals(false, call(dart, ONE_TAP, "init", Map.of("uiConfig", UI)));
        Replies init = new Replies();
        // Pointing initResult at a new recorder makes the SDK's later answer land there, not on
        // the channel call that was already answered false.
        plugin.initResult = init;
        // The helper gets an AuthCallbackAdapter around the plugin, so SDK callbacks reach the
        // plugin just as they would after a full init.
        plugin.authHelper = PhoneNumberAuthHelper.getInstance(plugin.context, new AuthCallbackAdapter(plugin, 28));
        // The environment check answers later on the main looper, which is why the looper is idled
        // before init.got is returned.
        plugin.authHelper.checkEnvAvailable(2);
        shadowOf(Looper.getMainLooper()).idle();
        return init.got;
    }

    private static DartExecutor ready() {
        // Set before the activity is built; the login test expects this same name back as both
        // carrier and vendor in the answer.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperatorName("Test Carrier");
        DartExecutor dart = start();
        // ready fails the test unless the environment check answered exactly one true.
        assertEquals(List.of(true), pastTheKeyCheck(dart));
        return dart;
    }

    /** A login from Dart; the page shows and nothing is answered yet. */
    private static Replies login(DartExecutor dart, boolean dialog) {
        Replies login = new Replies();
        // A subtitle is always sent, but only the full-screen page shows it, as the login test
        // checks for each mode.
        dart.invokeMethod(ONE_TAP, "login", Map.of("dialog", dialog, "title", "Sign in", "subtitle", "Your number"), login);
        shadowOf(Looper.getMainLooper()).idle();
        // The login page is the latest dialog in both modes, so page() always reads the page of
        // the login opened last.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of(), login.got);
        return login;
    }

    private static View page() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void assertAnswered(Replies login, Object code) {
        // One answer with that value, and the page dismissed by it.
        assertEquals(List.of(code), login.got);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The first view of that type, with that text unless text is null, on the login page. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text requires the type to be a TextView or a subclass, because the view is
        // cast before its text is compared.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Searches depth-first in child order; on a leaf the loop condition fails at once, so a
        // leaf that does not match returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void behindTheKeyCheckInitAnswersTrue() {
        // Unlike ready, no carrier name is set here, and init still answers true.
        assertEquals(List.of(true), pastTheKeyCheck(start()));
    }

    @Test
    public void prefetchAnswersOkWithFiveMinutesToLive() {
        // The 300000 ms time to live is five minutes; the 3000 ms timeout passed in does not
        // appear in the answer.
        assertEquals(Map.of("ok", true, "ttlMs", 300000), call(ready(), ONE_TAP, "prefetch", Map.of("timeoutMs", 3000)));
    }

    @Test
    public void loginShowsThePageInBothModesAndItsButtonAnswersANewTokenEachTime() {
        DartExecutor dart = ready();
        // A set, so two equal tokens would leave size 1 and fail the final check.
        Set<Object> tokens = new HashSet<>();
        for (boolean dialog : new boolean[] {true, false}) {
            Replies login = login(dart, dialog);
            assertEquals("Sign in", ((TextView) page().findViewById(R.id.tv_dialog_title)).getText().toString());
            // The subtitle text is on the page only in full-screen mode, when dialog is false.
            assertEquals(!dialog, find(page(), TextView.class, "Your number") != null);
            // The close and SMS views show in both modes; the third view checked depends on the
            // mode.
            for (int id : new int[] {R.id.btn_close, R.id.tv_switch_sms, dialog ? R.id.tv_switch_other_method : R.id.tv_method_hint_wechat}) {
                assertTrue(page().findViewById(id).isShown());
            }
            // The box is ticked before the click; the button is found by the logBtnText given in
            // UI.
            find(page(), CheckBox.class, null).setChecked(true);
            find(page(), Button.class, "Go").performClick();
            // The token value is not known in advance, so it is read back from the answer. Only
            // its place in the answer and its difference between the two rounds are tested.
            Object token = ((Map<?, ?>) login.got.get(0)).get("accessToken");
            tokens.add(token);
            // The stand-in's vendor is the carrier.
            assertAnswered(login, Map.of("accessToken", token, "carrier", "Test Carrier", "vendor", "Test Carrier"));
        }
        assertEquals(2, tokens.size());
    }

    @Test
    public void aSecondLoginAnswersTheFirstAsCancelled() {
        DartExecutor dart = ready();
        Replies first = login(dart, true);
        // Opening a second login answers the first with USER_CANCELLED at once, before the second
        // page is touched; the second login then needs its own close.
        Replies second = login(dart, true);
        assertEquals(List.of("USER_CANCELLED"), first.got);
        page().findViewById(R.id.btn_close).performClick();
        assertAnswered(second, "USER_CANCELLED");
    }

    @Test
    public void theCloseViewAnswersTheLoginAsCancelled() {
        Replies login = login(ready(), true);
        page().findViewById(R.id.btn_close).performClick();
        assertAnswered(login, "USER_CANCELLED");
    }

    @Test
    public void aSwitchViewTellsDartAndAnswersTheLoginWithItsTarget() {
        DartExecutor dart = ready();
        List<String> toDart = new ArrayList<>();
        // The Dart listener records calls the platform sends to Dart, so onSwitchMethod is seen
        // apart from the answer to login.
        dart.setDartListener((channel, call, reply) -> toDart.add(channel + " " + call.method + " " + call.arguments));
        Replies login = login(dart, false);
        // On the full-screen page this view leads to SWITCH_TO_PASSWORD, sent both as the
        // onSwitchMethod target and as the login's error code.
        page().findViewById(R.id.tv_method_hint_wechat).performClick();
        assertEquals(List.of(ONE_TAP + " onSwitchMethod {target=SWITCH_TO_PASSWORD}"), toDart);
        assertAnswered(login, "SWITCH_TO_PASSWORD");
    }

    @Test
    public void aProtocolLinkOpensLegalActivityAndTheWatcherClosesTheSdkWebPage() {
        DartExecutor dart = ready();
        Replies login = login(dart, true);
        find(page(), TextView.class, "User terms").performClick();
        // The last started comes first: the SDK's web page, then the LegalActivity the plugin's listener opened.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent sdkPage = app.getNextStartedActivity();
        Intent legal = app.getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), legal.getComponent().getClassName());
        assertEquals("https://bookhub.example/terms", legal.getStringExtra(LegalActivity.EXTRA_URL));
        assertEquals("User terms", legal.getStringExtra(LegalActivity.EXTRA_TITLE));
        // Building the SDK page from its captured intent lets the watcher see it; the page
        // finishes at once because a login is pending.
        assertTrue(Robolectric.buildActivity(AuthWebVeiwActivity.class, sdkPage).setup().get().isFinishing());
        // Opening the legal pages leaves the login unanswered; the closing dispose still answers
        // its own call with null.
        assertEquals(List.of(), login.got);
        assertNull(call(dart, ONE_TAP, "dispose", null));
    }

    @Test
    public void disposeDuringALoginAnswersItAsCancelledAndClosesThePage() {
        DartExecutor dart = ready();
        Replies login = login(dart, true);
        // dispose answers its own call with null and also cancels the open login and dismisses its
        // page.
        assertNull(call(dart, ONE_TAP, "dispose", null));
        assertAnswered(login, "USER_CANCELLED");
    }

    @Test
    public void loginFailuresAndAnEmptyTokenAnswerTheLoginWithErrors() {
        DartExecutor dart = ready();
        Replies back = login(dart, true);
        // Back on the dialog cancels just as the close view does; the idle runs whatever the
        // dismissal posted to the looper.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertAnswered(back, "USER_CANCELLED");
        // Token callbacks are driven directly, through a PluginHandler wrapping the plugin's
        // handler, instead of coming from the SDK.
        PluginHandler listener = new PluginHandler(dart.getMessageHandler(ONE_TAP), 26);
        // Each row holds the raw SDK text, the expected code and the expected message. JSON text
        // gives a code mapped from its code field and its msg as the message, while text that is
        // not JSON gives UNKNOWN with the raw text as the message.
        String[][] failures = {{"{\"code\":\"600031\",\"msg\":\"no network\"}", "NETWORK", "no network"},
            {"{\"code\":\"600011\",\"msg\":\"refused\"}", "UNKNOWN", "refused"}, {"<html>", "UNKNOWN", "<html>"}};
        for (String[] failure : failures) {
            Replies login = login(dart, true);
            listener.onTokenFailed(failure[0]);
            assertAnswered(login, failure[1]);
            assertEquals(failure[2], login.message);
        }
        Replies login = login(dart, true);
        // A success whose token is blank still fails the login, with code UNKNOWN and message
        // "empty token".
        listener.onTokenSuccess("{\"code\":\"600000\",\"token\":\" \"}");
        assertAnswered(login, "UNKNOWN");
        assertEquals("empty token", login.message);
    }

    @Test
    public void qqAuthAnswersEveryCallAsNotImplemented() {
        // That channel's handler answers notImplemented to every method; login is one example.
        assertEquals("notImplemented", call(start(), "net.soltetor.app/qq_auth", "login", null));
    }

    /** An SDK web page under the other spelling the watcher matches (the stand-in's is AuthWebVeiwActivity). */
    public static class AuthWebViewActivity extends Activity {
    }

    @Test
    public void theWatcherClosesOneSdkWebPageOnlyWhileALoginIsPending() {
        OneTapAuthPlugin plugin = (OneTapAuthPlugin) start().getMessageHandler(ONE_TAP);
        // With no login pending, the watcher leaves an SDK web page open.
        assertFalse(Robolectric.buildActivity(AuthWebViewActivity.class).setup().get().isFinishing());
        // Set by hand, so the watcher is tested apart from any real login.
        plugin.loginPending = true;
        // A LegalActivity is not an SDK page, so it neither finishes nor clears the pending flag.
        assertFalse(legal("https://bookhub.example/terms", null).get().isFinishing());
        assertTrue(plugin.loginPending);
        // The first SDK page seen while a login is pending is finished and clears the flag, so the
        // next one stays open.
        assertTrue(Robolectric.buildActivity(AuthWebViewActivity.class).setup().get().isFinishing());
        assertFalse(plugin.loginPending);
        assertFalse(Robolectric.buildActivity(AuthWebViewActivity.class).setup().get().isFinishing());
    }

    private static ActivityController<LegalActivity> legal(String url, String fallbackUrl) {
        // A null fallbackUrl is still put as an extra; tests pass null when no fallback is wanted.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LegalActivity.class)
                .putExtra(LegalActivity.EXTRA_URL, url).putExtra(LegalActivity.EXTRA_TITLE, "User terms")
                .putExtra(LegalActivity.EXTRA_FALLBACK_URL, fallbackUrl);
        return Robolectric.buildActivity(LegalActivity.class, intent).setup();
    }

    @Test
    public void legalActivityShowsThePageAndItsBackButtonStepsBackThenCloses() {
        LegalActivity activity = legal("https://bookhub.example/terms", null).get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://bookhub.example/terms", web.getLastLoadedUrl());
        // The layout is read by position: the content view's first child wraps a bar whose child 0
        // is the back view and child 1 the title.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bar = (ViewGroup) bar.getChildAt(0);
        assertEquals("User terms", ((TextView) bar.getChildAt(1)).getText().toString());
        // With history, back steps the WebView back and keeps the activity; without it, back
        // finishes the activity.
        web.setCanGoBack(true);
        bar.getChildAt(0).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary between the requests the tests build.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void legalPagesStayOnThePageHostTheCarriersAndBundledFiles() {
        LegalActivity activity = legal("https://terms.shop.test/user", null).get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Allowed: the page's own host and its subdomains, two further hosts, bundled asset files,
        // and about and data URLs. A false result means the WebView loads the URL itself.
        String[] allowed = {"https://terms.shop.test/privacy", "https://m.terms.shop.test/a", "https://id.wostore.cn/t",
            "https://cmpassport.com/t", "file:///android_asset/legal.html", "about:blank", "data:text/html,x"};
        for (String url : allowed) {
            assertFalse(url, client.shouldOverrideUrlLoading(activity.webView, request(url, true)));
        }
        // Blocked: another host, a host that only ends with an allowed name, a file outside
        // android_asset, and a mailto link. A true result means the client swallowed the
        // navigation.
        String[] blocked = {"https://evil.test/x", "https://xcmpassport.com/t", "file:///data/data/net.soltetor.app/x", "mailto:a@b.test"};
        for (String url : blocked) {
            assertTrue(url, client.shouldOverrideUrlLoading(activity.webView, request(url, true)));
        }
        // A sub-frame load to a blocked host is not overridden; only main-frame navigation is
        // filtered.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://evil.test/frame", false)));
    }

    @Test
    public void aFailedOrEmptyLegalPageFallsBackToTheBundledPageOnce() {
        String fallback = "file:///android_asset/legal/terms.html";
        LegalActivity failed = legal("https://bookhub.example/terms", fallback).get();
        WebViewClient client = shadowOf(failed.webView).getWebViewClient();
        // An error on a sub-resource is ignored; only a main-frame error switches to the fallback.
        client.onReceivedError(failed.webView, request("https://bookhub.example/logo.png", false), null);
        assertEquals("https://bookhub.example/terms", shadowOf(failed.webView).getLastLoadedUrl());
        client.onReceivedError(failed.webView, request("https://bookhub.example/terms", true), null);
        assertEquals(fallback, shadowOf(failed.webView).getLastLoadedUrl());
        // Once the fallback has been used, a later main-frame error no longer falls back.
        failed.webView.loadUrl("https://bookhub.example/again");
        client.onReceivedError(failed.webView, request("https://bookhub.example/again", true), null);
        assertEquals("https://bookhub.example/again", shadowOf(failed.webView).getLastLoadedUrl());
        // A blank url skips straight to the fallback when the activity is created.
        assertEquals(fallback, shadowOf(legal(" ", fallback).get().webView).getLastLoadedUrl());

        // The length comes back as a JSON string. "300" keeps the page and "57" switches to the
        // fallback, so the cutoff lies between those two lengths.
        for (String length : new String[] {"\"300\"", "\"57\""}) {
            LegalActivity empty = legal("https://bookhub.example/privacy", fallback).get();
            WebView web = empty.webView;
            shadowOf(web).getWebViewClient().onPageFinished(web, "https://bookhub.example/privacy");
            // The length script is run less than 900 ms after onPageFinished, so the looper is
            // advanced that far before its callback is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(length);
            assertEquals(length.equals("\"57\"") ? fallback : "https://bookhub.example/privacy", shadowOf(web).getLastLoadedUrl());
        }
    }
}

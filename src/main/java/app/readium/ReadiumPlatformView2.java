/*
 * Shows one EPUB chapter at a time in a WebView and takes commands over a method channel of its
 * own. The constructor configures the WebView, attaches the JavaScript bridge and the web client,
 * and counts the chapters of the plugin's current publication once. loadChapter maps a chapter
 * index to a URL under epub.local, while setTheme, nextPage and prevPage drive scripts in the
 * page. dispose cancels the scope and clears the main-looper handler before it destroys the
 * WebView, so no command may follow it.
 */
package app.readium;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.flutter.plugin.platform.PlatformView;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import app.reader.webview.DelegatingWebViewClient;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import io.flutter.plugin.common.BinaryMessenger;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Publication;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;



/** A Readium platform view that owns its WebView and method channel. */
public final class ReadiumPlatformView2 implements PlatformView, MethodChannel.MethodCallHandler {
    public final ReadiumPlugin plugin;
    /**
     * Posts to the main looper; dispose clears every pending message on it, so delayed actions
     * posted here are dropped at teardown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WebView webView;
    /**
     * Main-dispatcher scope whose Job has no parent, so cancelling it in dispose stops only the
     * work launched in this scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
    public final MethodChannel channel;

    /**
     * The index last accepted by loadChapter; it is set even when the publication turns out to be
     * null.
     */
    public int currentChapterIndex;
    /**
     * Fixed at construction from the publication the plugin held then; a publication opened later
     * does not change it, and a count of 0 makes every loadChapter a no-op.
     */
    public final int chapterCount;
    /**
     * Theme defaults; setTheme overwrites each one only when its argument is present.
     */
    public String backgroundColor = "#FBF9F5";
    public String textColor = "#30332E";
    public double fontSize = 18;
    public double lineHeight = 1.8;
    public String fontFamily = "'Noto Serif SC','Songti SC','STSong','SimSun',serif";
    public boolean scrollPending;

    public ReadiumPlatformView2(Context context, int viewId, BinaryMessenger messenger, ReadiumPlugin plugin) {
        this.plugin = plugin;
        // The view id ends the channel name, so each platform view gets its own channel; for
        // example, id 3 gives a name ending in readium_view_3.
        channel = new MethodChannel(messenger, "net.soltetor.app/readium_view_" + viewId);

        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls and the ReadiumBridge
        // interface to do anything.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the same
        // call in setTheme runs on caller-supplied values.
        webView.setBackgroundColor(Color.parseColor(backgroundColor));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Pages reach this view through the global ReadiumBridge object, and dispose removes it
        // under the same name.
        webView.addJavascriptInterface(new ReadiumJsBridge(this), "ReadiumBridge");
        webView.setWebViewClient(new DelegatingWebViewClient(this, webView, 1));

        channel.setMethodCallHandler(this);

        // chapterCount is final, so it is worked out in a local first; a missing publication or
        // reading order leaves it at 0.
        int count = 0;
        Publication publication = plugin.publication;
        if (publication != null) {
            List readingOrder = publication.manifest.readingOrder;
            if (readingOrder != null) {
                count = readingOrder.size();
            }
        }
        chapterCount = count;
    }

    public final void loadChapter(int index, boolean isRestore) {
        // Out-of-range indexes are ignored without an error; with 12 chapters, for example, both
        // 12 and -1 return at once.
        if (index < 0 || index >= chapterCount) return;
        currentChapterIndex = index;
        Publication publication = plugin.publication;
        if (publication == null) return;
        // The cast relies on the reading order holding Link objects.
        var link = (Link) publication.manifest.readingOrder.get(index);
        String path = link.url().toString();
        webView.loadUrl("https://epub.local/" + StringsKt.trimStart(path, '/'));

        // The 800 ms delay is a fixed wait on the main looper and is not tied to the page
        // finishing its load.
        if (isRestore) {
            handler.postDelayed(new WebViewActionRunnable(this, 0), 800);
        }
    }

    @Override
    public final void dispose() {
        // The same check and message as kotlinx's CoroutineScope.cancel(); the scope here always
        // has a Job, because its field adds one.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        // A null cause gives an ordinary CancellationException to every coroutine launched in the
        // scope.
        job.cancel(null);
        // A restore's pending go-to-last-page and the bridge's posted actions must not reach the
        // destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        // Detaching the handler stops Flutter from delivering further calls to a view whose
        // WebView is about to be destroyed.
        channel.setMethodCallHandler(null);
        webView.removeJavascriptInterface("ReadiumBridge");
        // destroy comes last because the interface removal before it still needs a live WebView.
        webView.destroy();
    }

    @Override
    public final View getView() { return webView; }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        // A Java switch on a null String throws, so a null method name is answered as not
        // implemented first.
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            case "loadChapter" -> {
                // A missing index loads chapter 0, and success is sent even when loadChapter
                // ignores an out-of-range index.
                Integer idx = (Integer) call.argument("index");
                loadChapter(idx != null ? idx : 0, false);
                result.success(null);
            }
            case "setTheme" -> {
                String bg = (String) call.argument("backgroundColor");
                // Each theme value keeps its previous setting when its argument is absent, so one
                // call may change a single field.
                backgroundColor = bg != null ? bg : backgroundColor;
                String tc = (String) call.argument("textColor");
                textColor = tc != null ? tc : textColor;
                // Dart numbers may arrive as Integer or Double, so both are read through
                // doubleValue; a font size of 20 becomes 20.0 and reaches the CSS as 20.0px.
                Double fs = call.argument("fontSize") instanceof Number ? ((Number) call.argument("fontSize")).doubleValue() : null;
                fontSize = fs != null ? fs : fontSize;
                Double lh = call.argument("lineHeight") instanceof Number ? ((Number) call.argument("lineHeight")).doubleValue() : null;
                lineHeight = lh != null ? lh : lineHeight;
                String ff = (String) call.argument("fontFamily");
                fontFamily = ff != null ? ff : fontFamily;

                // The WebView's own background follows the new color, so it matches the page
                // wherever the page does not paint.
                webView.setBackgroundColor(Color.parseColor(backgroundColor));

                // Patch the pagination stylesheet in place with the new theme values
                String js = "\n" +
                    "        (function() {\n" +
                    "            var s = document.getElementById('_kp_pagination_css');\n" +
                    "            if (!s) return;\n" +
                    "            var css = s.textContent;\n" +
                    "            css = css.replace(/background-color:[^!]+!important/, 'background-color: "+backgroundColor+" !important');\n" +
                    "            css = css.replace(/(?<!background-)color:[^!]+!important/, 'color: "+textColor+" !important');\n" +
                    "            css = css.replace(/font-size:[^!]+!important/, 'font-size: "+fontSize+"px !important');\n" +
                    "            css = css.replace(/line-height:[^!]+!important/, 'line-height: "+lineHeight+" !important');\n" +
                    "            css = css.replace(/font-family:[^!]+!important/, 'font-family: "+fontFamily.replace("\\", "\\\\").replace("'", "\\'")+" !important');\n" +
                    "            s.textContent = css;\n" +
                    "            document.body.style.backgroundColor = '"+backgroundColor+"';\n" +
                    "            if (typeof _kp_nextPage === 'function') {\n" +
                    "                setTimeout(function() {\n" +
                    "                    var _colWidth = window.innerWidth;\n" +
                    "                    var _totalPages = Math.max(1, Math.ceil(document.body.scrollWidth / _colWidth));\n" +
                    "                    ReadiumBridge.onPageChanged(0, _totalPages);\n" +
                    "                }, 100);\n" +
                    "            }\n" +
                    "        })();\n" +
                    "        ";

                // The script does nothing if the page lacks the _kp_pagination_css element. Each
                // regex replaces only the first matching declaration, and the lookbehind keeps
                // color from matching inside background-color. Backslashes and quotes in
                // fontFamily are escaped because it sits inside a single-quoted JS string. After
                // 100 ms it reports page 0 and ceil(scrollWidth / innerWidth) pages, at least 1;
                // for example, 3000 / 1080 gives 3.
                webView.evaluateJavascript(StringsKt.trimIndent(js), null);
                result.success(null);
            }
            case "nextPage" -> {
                // These call functions the page defines; when they are missing, the script fails
                // inside the WebView, and the channel still gets success.
                webView.evaluateJavascript("_kp_nextPage()", null);
                result.success(null);
            }
            case "prevPage" -> {
                webView.evaluateJavascript("_kp_prevPage()", null);
                result.success(null);
            }
            default -> result.notImplemented();
        }
    }
}

/*
 * Robolectric tests of the reader platform views behind the readium channels: an EPUB navigator, a
 * PDF navigator and a WebView reader. Each view is created through the engine's
 * PlatformViewsController, and its id names its own channel, such as readium_nav_<id>. A test
 * opens a book on the shared readium channel, calls view methods from Dart, and checks both the
 * replies and the calls the views send back. Those calls are recorded by the listener set in
 * start. Books are copied from test resources to temporary files, and closeBook after each test
 * releases the book the shared plugin holds.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReaderViewsTest {
    private MainActivity activity;
    private DartExecutor dart;
    /**
     * toDart and toDartArgs grow together, so an index found in one reads the matching arguments
     * in the other.
     */
    private final List<String> toDart = new ArrayList<>();
    private final List<Object> toDartArgs = new ArrayList<>();

    @Before
    public void start() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        activity = c.get();
        dart = activity.getFlutterEngine().getDartExecutor();
        dart.setDartListener((channel, call, reply) -> {
            toDart.add(channel + " " + call.method);
            toDartArgs.add(call.arguments);
        });
    }

    /** Dart closes the book it opened: the plugin that MainActivity shares outlives this test. */
    @After
    public void closeBook() {
        call("net.soltetor.app/readium", "closeBook", null);
    }

    private Object call(String channel, String method, Object args) {
        // Unlike openBook, this does not wait: the reply is read as soon as invokeMethod returns,
        // and is "none" if nothing answered yet. Errors are folded into a string so a failing
        // assertion shows them.
        AtomicReference<Object> reply = new AtomicReference<>("none");
        dart.invokeMethod(channel, method, args, new MethodChannel.Result() {
            @Override public void success(Object result) { reply.set(result); }
            @Override public void error(String code, String message, Object details) { reply.set("error " + code + " " + message); }
            @Override public void notImplemented() { reply.set("notImplemented"); }
        });
        return reply.get();
    }

    private static Map<String, Object> args(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads keys and values in alternating order; an odd count throws on the missing last
        // value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Opens a book through the readium channel (the sample EPUB by default), waiting for the reply from its task. */
    private void openBook() throws Exception {
        openBook(book("/books/sample.epub"));
    }

    /** A copy of a book of the test class path. */
    private File book(String resource) throws Exception {
        // Every call makes a new temporary file, so a test may open or alter its own copy without
        // touching the resource.
        File book = File.createTempFile("book", ".epub");
        try (java.io.InputStream in = getClass().getResourceAsStream(resource)) {
            Files.copy(in, book.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return book;
    }

    private void openBook(File book) throws Exception {
        // The copy is kept until the JVM exits, after closeBook has run in @After.
        book.deleteOnExit();
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.invokeMethod("net.soltetor.app/readium", "openBook", args("filePath", book.getPath()), new MethodChannel.Result() {
            @Override public void success(Object result) { reply.set(result); }
            @Override public void error(String code, String message, Object details) { reply.set("error " + code + " " + message); }
            @Override public void notImplemented() { reply.set("notImplemented"); }
        });
        // openBook answers from a background task, so the loop idles the looper and sleeps 50 ms
        // up to 100 times, about 5 s in all. A reply still null after that fails the equality
        // below.
        for (int i = 0; i < 100 && reply.get() == null; i++) idle(50);
        assertEquals(Boolean.TRUE, reply.get());
    }

    private static void idle(long ms) throws InterruptedException {
        // Idling both before and after the sleep runs work posted by other threads during it.
        shadowOf(Looper.getMainLooper()).idle();
        if (ms > 0) Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View createAndAttach(String type, int id) {
        // Adding the view under the content view attaches it, and the idle lets work done on
        // attach run before the test goes on.
        PlatformView view = activity.getFlutterEngine().getPlatformViewsController().createPlatformView(activity, type, id, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view.getView());
        shadowOf(Looper.getMainLooper()).idle();
        return view.getView();
    }

    private int count(String entry) {
        // Counts exact matches of "channel method" among the recorded calls to Dart.
        int n = 0;
        for (String s : toDart) if (s.equals(entry)) n++;
        return n;
    }

    @Test
    public void epubNavigatorMovesThroughTheBookAndReportsLocators() throws Exception {
        openBook();
        createAndAttach("net.soltetor.app/readium_navigator", 1);
        String ch = "net.soltetor.app/readium_nav_1";
        // initNavigator answers null at once; the navigator settles only after the following idle.
        assertEquals(null, call(ch, "initNavigator", args("initialPrefs", args("fontSize", 1.2))));
        idle(0);
        String first = (String) call(ch, "getCurrentLocator", null);
        assertTrue(first, new JSONObject(first).getString("href").contains("chapter1.xhtml"));
        assertEquals(null, call(ch, "goForward", null));
        idle(0);
        assertTrue(new JSONObject((String) call(ch, "getCurrentLocator", null)).getString("href").contains("chapter2.xhtml"));
        // index picks a table-of-contents entry; entry 0 leads back to chapter 1.
        assertEquals(null, call(ch, "goToLink", args("index", 0, "animated", false)));
        idle(0);
        assertTrue(new JSONObject((String) call(ch, "getCurrentLocator", null)).getString("href").contains("chapter1.xhtml"));
        // Goes to the middle of chapter 2; the last onLocatorChanged then reports chapterIndex 1,
        // counting chapters from 0.
        assertEquals(null, call(ch, "goToLocator", args("locator", "{\"href\":\"OEBPS/chapter2.xhtml\",\"type\":\"application/xhtml+xml\",\"locations\":{\"progression\":0.5}}")));
        idle(0);
        Map<?, ?> last = (Map<?, ?>) toDartArgs.get(toDart.lastIndexOf(ch + " onLocatorChanged"));
        assertEquals(1, last.get("chapterIndex"));
        // At least three changes, one each from goForward, goToLink and goToLocator.
        assertTrue(count(ch + " onLocatorChanged") >= 3);
        assertEquals("notImplemented", call(ch, "noSuchMethod", null));
    }

    /** Four chapters of 2, 4, 1 and 3 positions; the nested table of contents points at them with and without fragments. */
    @Test
    public void epubNavigatorLocatorsCarryTheChapterTitleAndTheProgressionThroughTheBook() throws Exception {
        openBook(book("/books/nested.epub"));
        createAndAttach("net.soltetor.app/readium_navigator", 9);
        String ch = "net.soltetor.app/readium_nav_9";
        call(ch, "initNavigator", null);
        idle(0);
        // Each goForward here lands at the start of the next chapter. totalProgression is (first
        // position − 1) / 10: chapter 2 starts at position 3, giving 0.2; chapter 3 at 7, giving
        // 0.6; chapter 4 at 8, giving 0.7.
        for (int i = 0; i < 3; i++) {
            call(ch, "goForward", null);
            idle(0);
        }
        // The link at index 1 reaches the same locator as the first forward step, "2. The Road" at
        // 0.2.
        call(ch, "goToLink", args("index", 1));
        idle(0);
        List<String> sent = new ArrayList<>();
        // Walks both lists in step, keeping only this view's locator changes as title plus
        // totalProgression.
        for (int i = 0; i < toDart.size(); i++) {
            Map<?, ?> m = (Map<?, ?>) toDartArgs.get(i);
            if (toDart.get(i).equals(ch + " onLocatorChanged")) sent.add(m.get("title") + " " + m.get("totalProgression"));
        }
        assertEquals(List.of("Part One 0.0", "2. The Road 0.2", "Part Two 0.6", "4. Home 0.7", "2. The Road 0.2"), sent);
    }

    @Test
    public void epubNavigatorStaysWhereItWasOnAnHrefOutsideTheBook() throws Exception {
        openBook();
        createAndAttach("net.soltetor.app/readium_navigator", 10);
        String ch = "net.soltetor.app/readium_nav_10";
        // Starts in the middle of chapter 2, so any jump would show in the locator.
        call(ch, "initNavigator", args("initialLocator", "{\"href\":\"OEBPS/chapter2.xhtml\",\"type\":\"application/xhtml+xml\",\"locations\":{\"progression\":0.5}}"));
        idle(0);
        Object before = call(ch, "getCurrentLocator", null);
        // An href not in the book leaves the locator as it was, and the only onLocatorChanged sent
        // is the one from initialisation.
        call(ch, "goToLocator", args("locator", "{\"href\":\"OEBPS/missing.xhtml\",\"type\":\"application/xhtml+xml\"}"));
        idle(0);
        assertEquals(before, call(ch, "getCurrentLocator", null));
        assertEquals(1, count(ch + " onLocatorChanged"));
    }

    /** A titled PDF of three empty pages whose outline is "Part 1" (page 1) and "Part 2" (page 2) holding "Part 3"
     * (page 3), saved by PDFBox with its objects in compressed object streams. */
    private static File pdf() throws Exception {
        File file = File.createTempFile("doc", ".pdf");
        try (PDDocument doc = new PDDocument()) {
            PDDocumentOutline outline = new PDDocumentOutline();
            PDOutlineItem[] items = new PDOutlineItem[3];
            // Pages and outline items are made together so each item points at its own page; the
            // third item is added under the second, not at the top level.
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                items[i] = new PDOutlineItem();
                items[i].setTitle("Part " + (i + 1));
                items[i].setDestination(page);
                (i < 2 ? outline : items[1]).addLast(items[i]);
            }
            doc.getDocumentCatalog().setDocumentOutline(outline);
            doc.getDocumentInformation().setTitle("Three Parts");
            doc.save(file);
        }
        return file;
    }

    @Test
    public void pdfNavigatorReportsPagesTitleContentsAndCentreTaps() throws Exception {
        File file = pdf();
        openBook(file);
        // The document information title becomes the title in the spine info.
        assertEquals("Three Parts", ((Map<?, ?>) call("net.soltetor.app/readium", "getSpineInfo", null)).get("title"));
        String n = file.getName();
        // Each outline item becomes a map of title, an href made of the file name with a #page=N
        // fragment, and its children, nested like the outline.
        assertEquals("[{title=Part 1, href=" + n + "#page=1, children=[]}, {title=Part 2, href=" + n + "#page=2, children=["
                + "{title=Part 3, href=" + n + "#page=3, children=[]}]}]", call("net.soltetor.app/readium", "getTableOfContents", null).toString());
        createAndAttach("net.soltetor.app/readium_pdf_navigator", 2);
        String ch = "net.soltetor.app/readium_pdf_nav_2";
        // Starts scrolling horizontally; setScrollAxis later switches it to vertical.
        assertEquals(null, call(ch, "initNavigator", args("horizontal", true)));
        idle(0);
        JSONObject first = new JSONObject((String) call(ch, "getCurrentLocator", null));
        assertEquals("application/pdf", first.getString("type"));
        // Reuses the current locator with position 3 and a page=3 fragment, so only the page
        // changes.
        first.getJSONObject("locations").put("position", 3).put("fragments", new org.json.JSONArray().put("page=3"));
        assertEquals(null, call(ch, "goToLocator", args("locator", first.toString())));
        idle(0);
        Map<?, ?> last = (Map<?, ?>) toDartArgs.get(toDart.lastIndexOf(ch + " onLocatorChanged"));
        assertEquals(3, last.get("currentPage"));
        assertEquals(3, last.get("totalPages"));
        assertEquals(null, call(ch, "setScrollAxis", args("horizontal", false)));
        // The tap goes to the navigator's own view, reached through the ReadiumPlatformView with
        // id 2.
        View page = ((app.readium.ReadiumPlatformView) activity.getFlutterEngine().getPlatformViewsController().getPlatformViewById(2)).navigator.getView();
        // A tap at half the width counts as a centre tap.
        tap(page, 0.5f);
        assertEquals(1, count(ch + " onCenterTap"));
        assertEquals("notImplemented", call(ch, "noSuchMethod", null));
    }

    @Test
    public void pdfNavigatorGoesToTheContentsEntrysPage() throws Exception {
        openBook(pdf());
        createAndAttach("net.soltetor.app/readium_pdf_navigator", 9);
        String ch = "net.soltetor.app/readium_pdf_nav_9";
        call(ch, "initNavigator", null);
        idle(0);
        List<?> toc = (List<?>) call("net.soltetor.app/readium", "getTableOfContents", null);
        // The first child of the second entry is Part 3, whose href ends in #page=3.
        Object href = ((Map<?, ?>) ((List<?>) ((Map<?, ?>) toc.get(1)).get("children")).get(0)).get("href");
        assertEquals(null, call(ch, "goToLink", args("href", href)));
        idle(0);
        Map<?, ?> last = (Map<?, ?>) toDartArgs.get(toDart.lastIndexOf(ch + " onLocatorChanged"));
        assertEquals(3, last.get("currentPage"));
    }

    private static void tap(View view, float xFraction) {
        // The tap lands at the given fraction of the width and at half the height, with down and
        // up 50 ms apart.
        float x = view.getWidth() * xFraction, y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webViewReaderServesTheBookAndReportsPages() throws Exception {
        openBook();
        android.webkit.WebView web = (android.webkit.WebView) createAndAttach("net.soltetor.app/readium_view", 3);
        String ch = "net.soltetor.app/readium_view_3";
        // Index 1 is the second spine item, and its URL is on the host the client serves the book
        // from.
        assertEquals(null, call(ch, "loadChapter", args("index", 1)));
        assertEquals("https://epub.local/OEBPS/chapter2.xhtml", shadowOf(web).getLastLoadedUrl());
        // A book resource under that host is served from the open book with its media type.
        android.webkit.WebResourceResponse served = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request("https://epub.local/OEBPS/chapter1.xhtml"));
        assertEquals("application/xhtml+xml", served.getMimeType());
        assertTrue(new String(served.getData().readAllBytes(), "UTF-8").contains("Chapter One"));
        assertEquals(null, call(ch, "setTheme", args("backgroundColor", "#000000", "fontSize", 20.0)));
        // The bridge is the object exposed to page script as ReadiumBridge, so calling it directly
        // acts as the page would.
        app.readium.ReadiumJsBridge bridge = (app.readium.ReadiumJsBridge) shadowOf(web).getJavascriptInterface("ReadiumBridge");
        // The test expects page 2 of 5 to be reported as a chapterProgress of 0.5.
        bridge.onPageChanged(2, 5);
        bridge.requestNextChapter();
        bridge.onCenterTap();
        idle(0);
        // indexOf takes the first onPageState; with the second chapter loaded it reports
        // chapterIndex 1 of 2.
        Map<?, ?> state = (Map<?, ?>) toDartArgs.get(toDart.indexOf(ch + " onPageState"));
        assertEquals(1, state.get("chapterIndex"));
        assertEquals(2, state.get("totalChapters"));
        assertEquals(0.5, (Double) state.get("chapterProgress"), 1e-9);
        // requestNextChapter on the last of two chapters sends onReachEnd once.
        assertEquals(1, count(ch + " onReachEnd"));
        assertEquals(1, count(ch + " onCenterTap"));
        assertEquals("notImplemented", call(ch, "noSuchMethod", null));
    }

    private static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    // ---- the branches the views rest on ----

    private String href(String ch) throws Exception {
        // Formats href@progression, using 0 when progression is absent, so a position compares as
        // one string.
        JSONObject locator = new JSONObject((String) call(ch, "getCurrentLocator", null));
        return locator.getString("href") + "@" + locator.getJSONObject("locations").optDouble("progression", 0);
    }

    @Test
    public void epubNavigatorTapsTurnPagesReportCentreTapsAndDisposeRemovesTheFragment() throws Exception {
        String ch = "net.soltetor.app/readium_nav_4";
        // A navigator made before any book is opened: initNavigator still answers null, and
        // getCurrentLocator answers null.
        PlatformView before = activity.getFlutterEngine().getPlatformViewsController().createPlatformView(activity, "net.soltetor.app/readium_navigator", 5, null);
        assertEquals(null, call("net.soltetor.app/readium_nav_5", "initNavigator", null));
        assertEquals(null, call("net.soltetor.app/readium_nav_5", "getCurrentLocator", null));
        before.dispose();
        openBook();
        createAndAttach("net.soltetor.app/readium_navigator", 4);
        // Starting at progression 0.0 of chapter 2 means a tap on the left edge crosses back into
        // chapter 1.
        call(ch, "initNavigator", args("initialLocator", "{\"href\":\"OEBPS/chapter2.xhtml\",\"type\":\"application/xhtml+xml\",\"locations\":{\"progression\":0.0}}"));
        idle(0);
        app.readium.ReadiumNavView nav = (app.readium.ReadiumNavView) activity.getFlutterEngine().getPlatformViewsController().getPlatformViewById(4);
        View page = nav.navigator.getView();
        tap(page, 0.5f);
        assertEquals(1, count(ch + " onCenterTap"));
        // A tap at a tenth of the width turns back, landing at the end of chapter 1 (progression
        // 1.0); a tap at nine tenths turns forward into chapter 2 again.
        tap(page, 0.1f);
        assertEquals("OEBPS/chapter1.xhtml@1.0", href(ch));
        tap(page, 0.9f);
        assertTrue(href(ch).startsWith("OEBPS/chapter2.xhtml"));
        activity.getFlutterEngine().getPlatformViewsController().disposePlatformView(4);
        idle(0);
        // The fragment is still there right after disposal and an idle, but gone once 300 ms pass,
        // so its removal is delayed by less than that.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("readium_epub_navigator"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("readium_epub_navigator"));
        // The view's channel goes away with it, so later calls on that channel answer
        // notImplemented.
        assertEquals("notImplemented", call(ch, "getCurrentLocator", null));
    }

    @Test
    public void pdfNavigatorInitialisedBeforeAttachOpensAtTheGivenLocator() throws Exception {
        File file = pdf();
        openBook(file);
        String ch = "net.soltetor.app/readium_pdf_nav_6";
        PlatformView view = activity.getFlutterEngine().getPlatformViewsController().createPlatformView(activity, "net.soltetor.app/readium_pdf_navigator", 6, null);
        String locator = "{\"href\":\"" + file.getName() + "\",\"type\":\"application/pdf\",\"locations\":{\"fragments\":[\"page=2\"],\"position\":2}}";
        assertEquals(null, call(ch, "initNavigator", args("initialLocator", locator)));
        // Before the view is attached no navigator exists yet, so getCurrentLocator answers null
        // while the initial locator waits.
        assertEquals(null, call(ch, "getCurrentLocator", null));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view.getView());
        idle(0);
        // Once attached, the navigator opens at position 2, taken from the locator given before
        // attach.
        assertEquals(2, new JSONObject((String) call(ch, "getCurrentLocator", null)).getJSONObject("locations").getInt("position"));
        view.dispose();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("readium_pdf_navigator"));
    }

    @Test
    public void webViewReaderFollowsLinksAndChapterEnds() throws Exception {
        openBook();
        android.webkit.WebView web = (android.webkit.WebView) createAndAttach("net.soltetor.app/readium_view", 7);
        String ch = "net.soltetor.app/readium_view_7";
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // A missing resource and a request to another host both get null, which leaves the WebView
        // to load them itself.
        assertEquals(null, client.shouldInterceptRequest(web, request("https://epub.local/OEBPS/missing.png")));
        assertEquals(null, client.shouldInterceptRequest(web, request("https://example.com/OEBPS/chapter1.xhtml")));
        // Called with no index; the later steps go back from chapter 2 to chapter 1 and then reach
        // the start.
        call(ch, "loadChapter", null);
        // A link into another chapter is handled in place: true is returned, and the chapter is
        // loaded without its fragment. The anchor is scrolled to by script less than 600 ms later.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://epub.local/OEBPS/chapter2.xhtml#part")));
        assertEquals("https://epub.local/OEBPS/chapter2.xhtml", shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains("_kp_goToAnchor(\"part\")"));
        app.readium.ReadiumJsBridge bridge = (app.readium.ReadiumJsBridge) shadowOf(web).getJavascriptInterface("ReadiumBridge");
        // Going back a chapter loads chapter 1, and less than 800 ms later script jumps to its
        // last page.
        bridge.requestPrevChapter();
        idle(0);
        assertEquals("https://epub.local/OEBPS/chapter1.xhtml", shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("_kp_goToLastPage"));
        // From the first chapter there is no earlier one, so onReachStart is sent once.
        bridge.requestPrevChapter();
        idle(0);
        assertEquals(1, count(ch + " onReachStart"));
        // The integer fontSize 18 is written into the page CSS as 18.0px.
        assertEquals(null, call(ch, "setTheme", args("fontSize", 18, "lineHeight", 2)));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("font-size: 18.0px"));
    }

    @Test
    public void webViewReaderServesChaptersWhoseNamesArePercentEncoded() throws Exception {
        // Rewrites the sample book with chapter1 renamed to contain a space, and with hrefs to it
        // percent-encoded as %20.
        File book = File.createTempFile("spaced", ".epub");
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(getClass().getResourceAsStream("/books/sample.epub"));
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(book))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Renames only the entry path; the hrefs inside the entries are rewritten in the
                // content below.
                out.putNextEntry(new java.util.zip.ZipEntry(e.getName().replace("chapter1.xhtml", "chapter one.xhtml")));
                out.write(new String(in.readAllBytes(), "UTF-8").replace("href=\"chapter1.xhtml", "href=\"chapter%20one.xhtml").getBytes("UTF-8"));
            }
        }
        openBook(book);
        android.webkit.WebView web = (android.webkit.WebView) createAndAttach("net.soltetor.app/readium_view", 8);
        call("net.soltetor.app/readium_view_8", "loadChapter", args("index", 0));
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL keeps the space percent-encoded, and the same encoded URL must map back
        // to the renamed entry to be served.
        assertEquals("https://epub.local/OEBPS/chapter%20one.xhtml", url);
        android.webkit.WebResourceResponse served = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(url));
        assertTrue(new String(served.getData().readAllBytes(), "UTF-8").contains("Chapter One"));
    }
}

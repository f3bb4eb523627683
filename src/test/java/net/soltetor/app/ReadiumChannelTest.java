/*
 * Drives MainActivity's Readium plugin through its Flutter method channel and event stream under
 * Robolectric, much as the Dart side would. Each call goes through the engine's DartExecutor, and
 * its answer is caught in a Reply. The test then pumps the main looper until the answer arrives,
 * because many handlers reply from coroutines. The tests also read the plugin's own fields
 * (publication, cache, inflight, eventSink) to check binding, caching, eviction and stream state.
 * Books are copied or built in a per-test temporary folder.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.readium.ReadiumPlugin;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 3 and 4: the net.soltetor.app/readium channel and the readium_events stream, played from the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class ReadiumChannelTest {
    /**
     * Every method call in these tests goes to this name; the event stream uses its own name in
     * the last test.
     */
    private static final String CHANNEL = "net.soltetor.app/readium";

    /**
     * Gives each test a fresh directory that is removed afterwards, so book paths and files never
     * carry over between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private DartExecutor dart;
    private MainActivity activity;
    private ReadiumPlugin plugin;

    /** One reply from the app: a value, an error code with its message, or "notImplemented". */
    private static final class Reply implements MethodChannel.Result {
        /**
         * Volatile because a coroutine may set done on another thread while waitFor polls from the
         * test thread; the plain fields are written before it, so the volatile write publishes
         * them too.
         */
        volatile boolean done;
        Object value;
        String code;
        String message;

        @Override public void success(Object result) { value = result; done = true; }
        @Override public void error(String c, String m, Object d) { code = c; message = m; done = true; }
        /**
         * An unknown method is recorded as a code, so tests check it through the same field as
         * real errors.
         */
        @Override public void notImplemented() { code = "notImplemented"; done = true; }
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the Flutter engine and
        // its plugins are attached before any call is sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // The tests inspect this object's fields directly, alongside the answers that come back
        // over the channel.
        plugin = ReadiumPlugin.instance;
    }

    /**
     * openBook takes a filesystem path, so the bundled resource is copied to a real file first.
     * newFile throws if book.epub already exists, so this may run only once per test.
     */
    private String sampleBook() throws Exception {
        File file = tmp.newFile("book.epub");
        try (InputStream in = getClass().getResourceAsStream("/books/sample.epub");
                FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file.getPath();
    }

    /**
     * Builds a map from alternating keys and values, so args("filePath", p) gives {filePath=p}. An
     * odd count throws, every key must be a String, and args() gives an empty map.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * Does not wait for the answer, so a caller can check whether the handler replied at once, for
     * example on a cache hit.
     */
    private Reply send(String method, Object arguments) {
        Reply reply = new Reply();
        dart.invokeMethod(CHANNEL, method, arguments, reply);
        return reply;
    }

    /** Runs the main looper until the condition holds (a few seconds at most): coroutines also work on IO threads. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of about 10 ms, so a few seconds. Idling the main looper
        // delivers replies that background threads have posted back, and checking before the sleep
        // skips a needless delay.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            if (!condition.getAsBoolean()) Thread.sleep(10);
        }
        // Returns false on timeout so the caller's assertion fails with its own message rather
        // than hanging.
        return condition.getAsBoolean();
    }

    /** Calls the channel and waits for a reply that may come from a coroutine. */
    private Reply call(String method, Object arguments) throws InterruptedException {
        Reply reply = send(method, arguments);
        // On timeout, the failure message names the method that never answered.
        assertTrue(method + " answered", waitFor(() -> reply.done));
        return reply;
    }

    @Test
    public void channelOpensReadsAndClosesTheSampleBook() throws Exception {
        assertNull("answered before the posted WebView warm-up runs", call("warmupWebView", null).value);
        String path = sampleBook();
        assertEquals(true, call("openBook", args("filePath", path)).value);

        // The spine item's title is a generated label, not the "Chapter Two" heading that
        // getChapterContent reports below.
        Map<?, ?> spine = (Map<?, ?>) call("getSpineInfo", null).value;
        assertEquals(2, spine.get("count"));
        assertEquals("Sample Book", spine.get("title"));
        Map<?, ?> second = (Map<?, ?>) ((List<?>) spine.get("items")).get(1);
        assertEquals(1, second.get("index"));
        assertEquals("\u7b2c2\u7ae0", second.get("title"));
        assertEquals("OEBPS/chapter2.xhtml", second.get("href"));

        // The second table-of-contents entry nests a child whose href keeps its fragment.
        List<?> toc = (List<?>) call("getTableOfContents", null).value;
        assertEquals(2, toc.size());
        Map<?, ?> part = (Map<?, ?>) ((List<?>) ((Map<?, ?>) toc.get(1)).get("children")).get(0);
        assertEquals("Part Two", part.get("title"));
        assertEquals("OEBPS/chapter2.xhtml#part", part.get("href"));

        Map<?, ?> chapter = (Map<?, ?>) call("getChapterContent", args("index", 1)).value;
        assertTrue((String) chapter.get("content"), ((String) chapter.get("content")).contains("Chapter Two"));
        assertEquals("Chapter Two", chapter.get("title"));
        assertEquals(1, chapter.get("index"));
        // total is the spine length, the same count getSpineInfo gave.
        assertEquals(2, chapter.get("total"));

        // The locator is stored per filePath as an opaque string and read back unchanged;
        // saveLocator itself answers null.
        String locator = "{\"href\":\"OEBPS/chapter2.xhtml\",\"type\":\"application/xhtml+xml\"}";
        assertNull(call("saveLocator", args("filePath", path, "locatorJson", locator)).value);
        assertEquals(locator, call("getSavedLocator", args("filePath", path)).value);

        assertNull(call("closeBook", args("filePath", path)).value);
        // After a close, getSpineInfo still answers, with a count of 0 rather than an error.
        assertEquals(0, ((Map<?, ?>) call("getSpineInfo", null).value).get("count"));
    }

    @Test
    public void anNcxBookWithSpacesInItsPathsOpens() throws Exception {
        // The manifest href is percent-encoded while the zip entry holds a literal space, and the
        // second spine item has no entry in the archive at all.
        String opf = "<package xmlns='http://www.idpf.org/2007/opf' version='2.0'><metadata xmlns:dc='http://purl.org/dc/elements/1.1/'>"
                + "<dc:title>Old Book</dc:title></metadata><manifest><item id='ncx' href='toc.ncx' media-type='application/x-dtbncx+xml'/>"
                + "<item id='c1' href='my%20chapter.xhtml' media-type='application/xhtml+xml'/><item id='c2' href='gone.xhtml' media-type='application/xhtml+xml'/>"
                + "</manifest><spine toc='ncx'><itemref idref='c1'/><itemref idref='c2'/></spine></package>";
        // The first label has padding and a newline that must collapse to "Opening Words"; the
        // second navPoint has no content element and is dropped, leaving one entry.
        String ncx = "<ncx xmlns='http://www.daisy.org/z3986/2005/ncx/'><navMap><navPoint><navLabel><text> Opening\n Words </text></navLabel>"
                + "<content src='my%20chapter.xhtml#start'/></navPoint><navPoint><navLabel><text>No target</text></navLabel></navPoint></navMap></ncx>";
        File book = tmp.newFile("old.epub");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(book))) {
            // container.xml points at OPS/package.opf, so every href in the package resolves under
            // OPS/.
            String[][] entries = {{"META-INF/container.xml", "<container xmlns='urn:oasis:names:tc:opendocument:xmlns:container'><rootfiles>"
                    + "<rootfile full-path='OPS/package.opf' media-type='application/oebps-package+xml'/></rootfiles></container>"},
                {"OPS/package.opf", opf}, {"OPS/toc.ncx", ncx}, {"OPS/my chapter.xhtml", "<html><body>Once upon a time</body></html>"}};
            for (String[] entry : entries) {
                zip.putNextEntry(new java.util.zip.ZipEntry(entry[0]));
                zip.write(entry[1].getBytes("UTF-8"));
            }
        }
        assertEquals(true, call("openBook", args("filePath", book.getPath())).value);
        List<?> toc = (List<?>) call("getTableOfContents", null).value;
        assertEquals(1, toc.size());
        assertEquals("Opening Words", ((Map<?, ?>) toc.get(0)).get("title"));
        // The NCX src is resolved against the OPF's folder and stays percent-encoded.
        assertEquals("OPS/my%20chapter.xhtml#start", ((Map<?, ?>) toc.get(0)).get("href"));
        Map<?, ?> chapter = (Map<?, ?>) call("getChapterContent", args("index", 0)).value;
        assertTrue(((String) chapter.get("content")).contains("Once upon a time"));
        assertEquals("\u7b2c1\u7ae0", chapter.get("title"));
        // A valid index whose file is absent gives RESOURCE_ERROR, not OUT_OF_RANGE.
        assertEquals("a spine item missing from the archive", "RESOURCE_ERROR", call("getChapterContent", args("index", 1)).code);
        call("closeBook", null);
    }

    @Test
    public void badArgumentsAndMissingBooksAreRefused() throws Exception {
        // openBook without a filePath is an error, while prewarmBook without one just answers
        // false.
        assertEquals("INVALID_ARGUMENT", call("openBook", args("installedFonts", new ArrayList<>())).code);
        assertEquals(false, call("prewarmBook", args()).value);
        assertEquals("notImplemented", call("noSuchMethod", null).code);
        // With no book bound, chapter reads fail with NO_PUBLICATION, but the table of contents
        // answers with an empty list.
        assertEquals("NO_PUBLICATION", call("getChapterContent", args("index", 0)).code);
        assertEquals(0, ((List<?>) call("getTableOfContents", null).value).size());
        File notABook = tmp.newFile("broken.epub");
        // An empty file fails to open with false and leaves no publication bound.
        assertEquals(false, call("openBook", args("filePath", notABook.getPath())).value);
        assertNull(plugin.publication);

        call("openBook", args("filePath", sampleBook()));
        Reply past = call("getChapterContent", args("index", 2));
        assertEquals("OUT_OF_RANGE", past.code);
        // The range is half-open over the two spine items, so 2 and -1 are both refused.
        assertEquals("Chapter index 2 out of range [0, 2)", past.message);
        assertEquals("OUT_OF_RANGE", call("getChapterContent", args("index", -1)).code);
        call("closeBook", null);
    }

    @Test
    public void aClosedBookIsReopenedFromTheCacheUntilItsFileChanges() throws Exception {
        String path = sampleBook();
        call("openBook", args("filePath", path));
        Object first = plugin.publication;
        // A close naming a different path is ignored; a close with no arguments, used later,
        // releases whatever is bound.
        call("closeBook", args("filePath", "/other.epub"));
        assertSame("a close of another path leaves the book bound", first, plugin.publication);
        call("closeBook", args("filePath", path));
        assertNull(plugin.publication);

        // A hit answers at once, without a coroutine, with the very publication that was stashed.
        androidx.fragment.app.Fragment navigator = new androidx.fragment.app.Fragment();
        // A fragment under this tag lets the test observe that openBook removes the existing
        // navigator.
        activity.getSupportFragmentManager().beginTransaction().add(navigator, "readium_epub_navigator").commitNow();
        // send, not call: the value is read straight away, which only works if the cached book
        // answers without a coroutine.
        assertEquals(true, send("openBook", args("filePath", path)).value);
        assertSame(first, plugin.publication);
        assertFalse("openBook removes the old navigator", navigator.isAdded());

        call("closeBook", null);
        // Moving the file's mtime back one minute makes the cached entry stale, so the next open
        // must parse again.
        assertTrue(new File(path).setLastModified(new File(path).lastModified() - 60_000));
        assertEquals(true, call("openBook", args("filePath", path)).value);
        assertNotNull(plugin.publication);
        assertFalse("a changed file is opened anew", first == plugin.publication);
        call("closeBook", null);

        // Two more closed books evict the least recently used one, and its archive is closed.
        app.readium.CacheEntry oldest = (app.readium.CacheEntry) plugin.cache.values().iterator().next();
        java.util.zip.ZipFile zip = (java.util.zip.ZipFile) ((app.readium.PublicationContainer) oldest.publication.getContainer()).getSource();
        for (String name : new String[] {"b2.epub", "b3.epub"}) {
            File other = tmp.newFile(name);
            java.nio.file.Files.copy(new File(path).toPath(), other.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            call("openBook", args("filePath", other.getPath()));
            call("closeBook", null);
        }
        assertEquals(2, plugin.cache.size());
        assertTrue("the evicted book's archive is closed", waitFor(() -> {
            try {
                // size() never returns a negative number, so only the IllegalStateException that
                // ZipFile throws once closed ends the wait.
                return zip.size() < 0;
            } catch (IllegalStateException closed) {
                return true;
            }
        }));
    }

    @Test
    public void aResourceOfAClosedArchiveIsLoggedThroughThePlantedTrees() throws Exception {
        List<String> logged = new ArrayList<>();
        // Replaces the planted trees with a proxy that records the name of every Tree method
        // called on it; the finally block restores an empty array, because the field is static.
        timber.log.Timber.treeArray = new Object[] {java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {timber.log.Timber.Tree.class}, (tree, method, args) -> logged.add(method.getName()))};
        try {
            call("openBook", args("filePath", sampleBook()));
            org.readium.r2.shared.publication.Publication book = plugin.publication;
            call("closeBook", null);
            // closeBook stashed this publication in the cache, so it is closed here directly to
            // reach the closed-archive path.
            book.close();
            org.readium.r2.shared.util.Url missing = app.accessibility.PublicationParser.parseUrl("OEBPS/chapter9.xhtml");
            // The archive closes in the background; a lookup in it after that is logged, and finds nothing.
            assertTrue(waitFor(() -> book.getContainer().get(missing) == null && !logged.isEmpty()));
            // The first thing logged for the failed lookup is an error call.
            assertEquals("error", logged.get(0));
        } finally {
            timber.log.Timber.treeArray = new Object[0];
        }
    }

    @Test
    public void prewarmedBookOpensFromTheCache() throws Exception {
        String path = sampleBook();
        // prewarmBook answers true at once, even for a file that will not parse; its work is
        // tracked in inflight, so an empty inflight means it has finished.
        assertEquals(true, call("prewarmBook", args("filePath", path)).value);
        assertTrue("prewarm finished", waitFor(plugin.inflight::isEmpty));
        // The answer is read without waiting, so it must be a synchronous cache hit.
        assertEquals("a prewarmed book is a cache hit", true, send("openBook", args("filePath", path)).value);
        call("closeBook", null);

        assertEquals(true, call("prewarmBook", args("filePath", tmp.newFile("bad.epub").getPath())).value);
        // An empty file still leaves inflight empty once its prewarm fails.
        assertTrue("a failed prewarm leaves inflight", waitFor(plugin.inflight::isEmpty));
    }

    @Test
    public void openBookWithFontsServesThemBesideTheBook() throws Exception {
        // Known bytes let the served resource be compared exactly, and the upper-case extension
        // checks that the served name ends in ".ttf".
        File font = tmp.newFile("Serif.TTF");
        java.nio.file.Files.write(font.toPath(), new byte[] {1, 2, 3});
        // The second font has a blank family and a path that does not exist.
        List<Object> fonts = List.of(args("family", "\u5b8b\u4f53 Serif", "path", font.getPath()), args("family", " ", "path", "/x.ttf"));
        String path = sampleBook();
        assertEquals(true, call("openBook", args("filePath", path, "installedFonts", fonts)).value);
        // With no arguments, getChapterContent reads index 0.
        assertEquals("Chapter One", ((Map<?, ?>) call("getChapterContent", null).value).get("title"));
        org.readium.r2.shared.publication.Link fontLink = null;
        for (org.readium.r2.shared.publication.Link link : plugin.publication.getResources()) {
            // The font is served under _soltetor_fonts/ as its percent-encoded family name plus
            // ".ttf".
            if (link.url().toString().equals("_soltetor_fonts/%E5%AE%8B%E4%BD%93%20Serif.ttf")) fontLink = link;
        }
        assertNotNull(fontLink);
        Object bytes = plugin.publication.get(fontLink).read(null, null);
        // read returns a Try; the cast to Success fails the test if the read failed.
        assertTrue(java.util.Arrays.equals(new byte[] {1, 2, 3}, (byte[]) ((org.readium.r2.shared.util.Try.Success<?, ?>) bytes).getValue()));
        call("closeBook", null);
        Reply withoutFonts = send("openBook", args("filePath", path));
        // Not done right after send means the open went through a coroutine, so the cache missed
        // because the font list changed.
        assertFalse("the fonts are part of the cache key", withoutFonts.done);
        assertTrue(waitFor(() -> withoutFonts.done));
        call("closeBook", null);
    }

    @Test
    public void openTraceLinesNeedATraceId() throws Exception {
        ShadowLog.clear();
        // A blank traceId logs nothing, which is why only one line is expected below.
        call("logOpenTrace", args("traceId", " ", "phase", "parse"));
        assertNull(call("logOpenTrace", args("traceId", "t1", "phase", "parse", "totalMs", 120, "deltaMs", 30, "detail", "ok")).value);
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EpubOpenTrace")) lines.add(item.msg);
        // Expected form: phase, then id, totalMs, deltaMs and the detail, as one INFO line.
        assertEquals(List.of("phase=parse id=t1 totalMs=120 deltaMs=30 ok"), lines);
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("EpubOpenTrace").get(0).type);

        ShadowLog.clear();
        call("openBook", args("filePath", sampleBook(), "traceId", "t2", "traceStartEpochMs", System.currentTimeMillis()));
        lines.clear();
        // totalMs depends on the clock, so everything from it on is cut off before comparing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EpubOpenTrace")) lines.add(item.msg.replaceAll(" totalMs=.*", ""));
        // Given a traceId, openBook logs an enter line and a success line.
        assertEquals(List.of("phase=N_openBook_enter id=t2", "phase=N_openBook_success id=t2"), lines);
        call("closeBook", null);
    }

    @Test
    public void eventStreamSinkFollowsListenAndCancel() {
        List<Object> events = new ArrayList<>();
        String stream = "net.soltetor.app/readium_events";
        dart.listen(stream, null, new EventChannel.EventSink() {
            @Override public void success(Object event) { events.add(event); }
            @Override public void error(String code, String message, Object details) { events.add(code); }
            @Override public void endOfStream() { events.add("end"); }
        });
        // listen stores a sink on the plugin, and events pushed through it reach this test's sink;
        // cancel clears it back to null.
        assertNotNull(plugin.eventSink);
        plugin.eventSink.success("opened");
        assertEquals(List.of("opened"), events);
        dart.cancel(stream, null);
        assertNull(plugin.eventSink);
    }
}

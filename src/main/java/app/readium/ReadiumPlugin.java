/*
 * Serves the reader's Flutter method channel: it opens EPUB files into a Readium Publication,
 * holds the one currently open, and answers chapter, table-of-contents, spine and saved-locator
 * queries. A book is identified by a key combining file path, modification time and a fingerprint
 * of the installed fonts, so a changed file or font set never matches an older key. closeBook
 * moves the current publication into an access-ordered cache of at most two entries, openBook
 * takes a matching entry back out, and prewarmBook fills the cache ahead of time through a
 * background task. The cache is guarded by lock and the inflight set by its own monitor, while
 * slow work runs in coroutines on scope that receive the channel result.
 */
package app.readium;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.soltetor.app.MainActivity;

import kotlinx.coroutines.JobKt;

import app.codec.EpubOpenTrace;
import kotlin.Pair;

// Method-channel handler that opens EPUB publications and keeps a small LRU cache of
// recently closed ones so that reopening a book is cheap.
public final class ReadiumPlugin implements io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    public static ReadiumPlugin instance;

    public final Context context;

    /**
     * Volatile and read once into a local in openBook, so a concurrent change cannot swap the
     * activity between the null check and its use.
     */
    public volatile MainActivity activity;

    /**
     * Built by ReadiumDependencyFactory with selector 0 on the first getAssetRetriever call;
     * selector 1 builds the publication opener the same way.
     */
    public final kotlin.Lazy assetRetrieverLazy;

    public final kotlin.Lazy publicationOpenerLazy;

    // Publication currently bound to the reader.
    public org.readium.r2.shared.publication.Publication publication;

    /**
     * closeBook compares its filePath argument with this value to decide whether the close applies
     * to the open book.
     */
    public String currentPath;

    // Font declarations the current publication was opened with.
    public Object currentFonts;

    /**
     * Coroutines launched here start on the main dispatcher, and uncaught failures go to
     * ReadiumExceptionHandler.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    // Keyed by "path#mtime#fontsFingerprint"; access-ordered so eviction drops the LRU entry.
    // Holds at most two publications.
    public final LinkedHashMap cache;

    /**
     * Guards every read and write of cache; LinkedHashMap is not thread-safe, and in access order
     * even a get reorders it.
     */
    public final Object lock;

    // Keys of books currently being prewarmed, so the same book is not prewarmed twice at once.
    public final HashSet inflight;

    public final I4.a_2 httpClient;

    // Sink of net.soltetor.app/readium_events while Dart listens (set by PluginStreamHandler).
    public volatile io.flutter.plugin.common.EventChannel.EventSink eventSink;

    public ReadiumPlugin(Context context) {
        this.context = context;
        kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        ReadiumExceptionHandler exceptionHandler = new ReadiumExceptionHandler(handlerKey);
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.CompletableJob job = JobKt.Job(null);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(job).plus(exceptionHandler));
        this.currentFonts = kotlin.collections.CollectionsKt.emptyList();
        // The third argument switches the map to access order, which is what makes the first key
        // the least recently used one during eviction.
        this.cache = new LinkedHashMap<>(2, 0.75F, true);
        this.lock = new Object();
        this.inflight = new HashSet<>();
        this.httpClient = new I4.a_2();
        ReadiumDependencyFactory assetRetrieverInitializer = new ReadiumDependencyFactory(this, 0);
        this.assetRetrieverLazy = kotlin.LazyKt.lazy(assetRetrieverInitializer);
        ReadiumDependencyFactory publicationOpenerInitializer = new ReadiumDependencyFactory(this, 1);
        this.publicationOpenerLazy = kotlin.LazyKt.lazy(publicationOpenerInitializer);
    }

    public final org.readium.r2.shared.util.asset.AssetRetriever getAssetRetriever() {
        return (org.readium.r2.shared.util.asset.AssetRetriever) assetRetrieverLazy.getValue();
    }

    public final org.readium.r2.streamer.PublicationOpener getPublicationOpener() {
        return (org.readium.r2.streamer.PublicationOpener) publicationOpenerLazy.getValue();
    }

    /**
     * The modification time is read at call time; File.lastModified returns 0 for a missing file,
     * so such a file keys as "path#0#...".
     */
    public static String cacheKeyForFile(ReadiumPlugin plugin, String path, List fonts) {
        long lastModified = new File(path).lastModified();
        return cacheKey(path, fonts, lastModified);
    }

    /**
     * Example: path "/books/a.epub", mtime 123 and no fonts give "/books/a.epub#123#_".
     */
    public static String cacheKey(String path, List fonts, long lastModified) {
        return path + "#" + lastModified + "#" + fontsFingerprint(fonts);
    }

    // Depth-first search of the link tree for a non-empty title of the link with the given href.
    public static final String findTitleByHref(String targetHref, List links) {
        for (org.readium.r2.shared.publication.Link link : (List<org.readium.r2.shared.publication.Link>) links) {
            // A matching link with an empty title does not end the search; its children and later
            // siblings are still searched, and the first non-empty title found wins.
            if (link.url().toString().equals(targetHref)) {
                String title = link.getTitle();
                if (title != null && title.length() != 0) {
                    return title;
                }
            }
            String found = findTitleByHref(targetHref, link.getChildren());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * An empty font list maps to "_"; otherwise lines are sorted, so font order does not change
     * the key, e.g. fonts B|ttf|/b and A|otf|/a give "A|otf|/a\nB|ttf|/b".
     */
    public static String fontsFingerprint(List fonts) {
        if (fonts.isEmpty()) return "_";
        ArrayList lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fonts, 10));
        for (FontDecl font : (List<FontDecl>) fonts) {
            lines.add(font.family + "|" + font.ext + "|" + font.path);
        }
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sorted(lines), "\n", "", "", -1, "...", null);
    }

    /**
     * Builds a nested map per entry for the channel, replacing a null title with "" and converting
     * children recursively to the same shape.
     */
    public static Map tocEntryToMap(org.readium.r2.shared.publication.Link entry) {
        String title = entry.getTitle();
        Pair titlePair = new Pair("title", title == null ? "" : title);
        Pair hrefPair = new Pair("href", entry.url().toString());
        Iterable children = entry.getChildren();
        ArrayList childMaps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        for (org.readium.r2.shared.publication.Link child : (Iterable<org.readium.r2.shared.publication.Link>) children) {
            childMaps.add(tocEntryToMap(child));
        }
        return kotlin.collections.MapsKt.mapOf(titlePair, hrefPair, new Pair("children", childMaps));
    }

    /**
     * Anything that is not a List yields no fonts; entries with a missing, non-string or blank
     * family or path are skipped.
     */
    public static List parseFontDecls(Object installedFonts) {
        Iterable list = installedFonts instanceof List ? (List) installedFonts : null;
        if (list == null) return kotlin.collections.CollectionsKt.emptyList();
        ArrayList fonts = new ArrayList<>();
        for (Map map : (Iterable<Map>) list) {
            Object familyValue = map.get("family");
            String family = familyValue instanceof String ? (String) familyValue : null;
            FontDecl font = null;
            if (family != null) {
                Object pathValue = map.get("path");
                String path = pathValue instanceof String ? (String) pathValue : null;
                if (path != null && !kotlin.text.StringsKt.isBlank(family) && !kotlin.text.StringsKt.isBlank(path)) {
                    String name = new File(path).getName();
                    // File extension after the last dot, falling back to "ttf".
                    String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    // Example: "/f/NotoSerif.OTF" gives "otf", "/f/archive.tar.gz" gives "gz", and
                    // "/f/font" has no dot and gets "ttf".
                    if (extension.length() == 0) extension = "ttf";
                    font = new FontDecl(family, extension, path);
                }
            }
            if (font != null) fonts.add(font);
        }
        return fonts;
    }

    public static void removeNavigatorFragment(MainActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment navigatorFragment = supportFragmentManager.findFragmentByTag("readium_epub_navigator");
        // Nothing to do when no fragment has the navigator tag or it is not attached.
        if (navigatorFragment == null || !navigatorFragment.isAdded()) return;
        try {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(navigatorFragment);
            transaction.disallowAddToBackStack();
            // Runs the removal synchronously, so the fragment is gone before openBook continues,
            // and tolerates an already-saved activity state.
            transaction.commitNowAllowingStateLoss();
            Log.i("ReadiumPlugin", "removeNavigatorFragmentIfPresent");
        } catch (Exception ignored) {
            // Best effort: the navigator fragment is simply left in place.
        }
    }

    // Put publication in cache, evicting LRU entries while over capacity.
    public final void stashPublication(String path, List fonts, org.readium.r2.shared.publication.Publication publication) {
        // The modification time is read once and used both in the key and in the entry, so the two
        // always agree.
        long bmMtime = new File(path).lastModified();
        String bmKey = cacheKey(path, fonts, bmMtime);
        String bmCssHash = fontsFingerprint(fonts);
        ArrayList toClose = new ArrayList<>();
        synchronized (lock) {
            // An entry already under the same key is replaced, and its publication is queued for
            // closing.
            CacheEntry existing = (CacheEntry) cache.remove(bmKey);
            if (existing != null) toClose.add(existing.publication);

            cache.put(bmKey, new CacheEntry(bmKey, path, bmMtime, bmCssHash, publication, fonts));

            // LinkedHashMap iterator yields oldest-access first.
            while (cache.size() > 2) {
                // With access order, the first key is the least recently used, so a third entry
                // evicts the book neither opened nor checked most recently.
                Object oldestKey = cache.keySet().iterator().next();
                CacheEntry evicted = (CacheEntry) cache.remove(oldestKey);
                if (evicted != null) toClose.add(evicted.publication);
            }
        }
        // Closing happens after leaving the lock, so a slow close does not block other cache
        // users.
        for (org.readium.r2.shared.publication.Publication p : (ArrayList<org.readium.r2.shared.publication.Publication>) toClose) {
            try {
                p.close();
            } catch (Throwable ignored) {
                // closing an evicted publication is best effort
            }
        }
    }

    @Override
    public final void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result) {
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "prewarmBook": {
                    String path = (String) call.argument("filePath");
                    if (path == null) {
                        // Only a missing path replies false; every other call replies true whether
                        // the book was cached, already in flight or newly started.
                        result.success(Boolean.FALSE);
                        return;
                    }
                    List fonts = parseFontDecls(call.argument("installedFonts"));
                    String key = cacheKeyForFile(this, path, fonts);
                    Log.i("ReadiumPlugin", "prewarmBook ENTER: key=" + key + ", fonts=" + fonts.size());
                    boolean hit;
                    synchronized (lock) {
                        // Because the map is access-ordered, this check also marks a cached book
                        // as recently used.
                        hit = cache.get(key) != null;
                    }
                    if (hit) {
                        Log.i("ReadiumPlugin", "prewarmBook SKIP (cached): " + path);
                    } else {
                        boolean started;
                        synchronized (inflight) {
                            // HashSet.add returns false when the key is already present, which is
                            // how a second prewarm of the same book is refused.
                            started = inflight.add(key);
                        }
                        if (!started) {
                            Log.i("ReadiumPlugin", "prewarmBook SKIP (inflight): " + path);
                        } else {
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrewarmBookTask(
                                    this, path, fonts, key, null));
                        }
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                case "openBook": {
                    String path = (String) call.argument("filePath");
                    if (path == null) {
                        result.error("INVALID_ARGUMENT", "filePath is required", null);
                        return;
                    }
                    List fonts = parseFontDecls(call.argument("installedFonts"));
                    String traceId = (String) call.argument("traceId");
                    Number startMs = (Number) call.argument("traceStartEpochMs");
                    long traceStartMs = startMs != null ? startMs.longValue() : 0L;
                    String key = cacheKeyForFile(this, path, fonts);
                    MainActivity currentActivity = activity;
                    // The old navigator fragment is removed before the new book is looked up or
                    // opened.
                    if (currentActivity != null) removeNavigatorFragment(currentActivity);
                    List bmKeysSnapshot;
                    // A copy of the keys is taken under the lock only for the miss log below.
                    synchronized (lock) { bmKeysSnapshot = kotlin.collections.CollectionsKt.toList(cache.keySet());
                    }
                    Log.i("ReadiumPlugin", "openBook ENTER: key=" + key + ", fonts=" + fonts.size() + ", cacheSize=" + bmKeysSnapshot.size());
                    EpubOpenTrace.log(traceId, traceStartMs, "N_openBook_enter", null);
                    // The key is recomputed, so it reflects the file's modification time at this
                    // moment.
                    String lookupKey = cacheKeyForFile(this, path, fonts);
                    CacheEntry hit;
                    synchronized (lock) {
                        // The hit is removed rather than read, so a book leaves the cache while it
                        // is open; closeBook puts it back.
                        hit = (CacheEntry) cache.remove(lookupKey);
                    }
                    // Drops and closes the hit if the file changed between computing the key and
                    // this check.
                    if (hit != null && hit.mtime != new File(path).lastModified()) {
                        hit.publication.close();
                        hit = null;
                    }
                    if (hit != null) {
                        // A hit becomes the current book directly, and its own stored fonts list
                        // is kept for the later stash.
                        publication = hit.publication;
                        currentPath = hit.filePath;
                        currentFonts = hit.fonts;
                        Log.i("ReadiumPlugin", "openBook HIT cache: " + path);
                        EpubOpenTrace.log(traceId, traceStartMs, "N_openBook_cache_hit", null);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    if (!bmKeysSnapshot.isEmpty()) {
                        String joined = kotlin.collections.CollectionsKt.joinToString(bmKeysSnapshot, " || ", "", "", -1, "...", null);
                        Log.w("ReadiumPlugin", "openBook MISS cache. wanted=" + key + "; have=" + joined);
                    }
                    // On a miss, OpenBookTask receives the result, and this method returns without
                    // replying itself.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenBookTask(
                            this, path, fonts, traceId, traceStartMs, result, null));
                    return;
                }
                case "closeBook": {
                    String closePath = (String) call.argument("filePath");
                    // A null path closes whatever book is current; a path naming another book
                    // leaves everything unchanged.
                    boolean matchesCurrent = closePath == null || closePath.equals(currentPath);
                    Log.i("ReadiumPlugin", "closeBook ENTER: path=" + closePath + ", current=" + currentPath + ", matched=" + matchesCurrent);
                    if (matchesCurrent) {
                        org.readium.r2.shared.publication.Publication closing = publication;
                        String closingPath = currentPath;
                        Object closingFonts = currentFonts;
                        // The fields are cleared before stashing, so queries made after this point
                        // get NO_PUBLICATION or empty results.
                        publication = null;
                        currentPath = null;
                        currentFonts = kotlin.collections.CollectionsKt.emptyList();
                        // Stash this publication so reopening the same book is a cache hit.
                        if (closing != null && closingPath != null) {
                            // closingFonts is the fonts list the book was opened with. The stash key
                            // therefore matches what openBook computes for the same fonts, as long
                            // as the mtime is unchanged.
                            stashPublication(closingPath, (List) closingFonts, closing);
                            // Recomputes the key only for logging, reading the modification time
                            // again.
                            Log.i("ReadiumPlugin", "closeBook STASHED: key=" + cacheKeyForFile(this, closingPath, (List) closingFonts));
                        }
                    }
                    result.success(null);
                    return;
                }
                case "getChapterContent": {
                    Integer idx = (Integer) call.argument("index");
                    int chapterIdx = idx != null ? idx.intValue() : 0;
                    org.readium.r2.shared.publication.Publication pub = publication;
                    if (pub == null) {
                        result.error("NO_PUBLICATION", "No publication opened", null);
                        return;
                    }
                    List spine = pub.getReadingOrder();
                    // Example: with 3 spine items, index 3 fails with "Chapter index 3 out of
                    // range [0, 3)"; a missing index defaults to 0.
                    if (chapterIdx < 0 || chapterIdx >= spine.size()) {
                        result.error("OUT_OF_RANGE", "Chapter index " + chapterIdx + " out of range [0, " + spine.size() + ")", null);
                        return;
                    }
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChapterContentTask(
                            spine, chapterIdx, pub, this, result, null));
                    return;
                }
                case "getTableOfContents": {
                    org.readium.r2.shared.publication.Publication pub = publication;
                    Iterable toc;
                    Object tocList;
                    // No open publication and a null table of contents both yield an empty list
                    // rather than an error.
                    if (pub != null && (toc = pub.getTableOfContents()) != null) {
                        ArrayList maps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(toc, 10));
                        for (org.readium.r2.shared.publication.Link entry : (Iterable<org.readium.r2.shared.publication.Link>) toc) {
                            maps.add(tocEntryToMap(entry));
                        }
                        tocList = maps;
                    } else {
                        tocList = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result.success(tocList);
                    return;
                }
                case "getSpineInfo": {
                    org.readium.r2.shared.publication.Publication pub = publication;
                    if (pub == null) {
                        // Unlike getChapterContent, a missing publication answers with an empty
                        // spine instead of an error.
                        result.success(kotlin.collections.MapsKt.mapOf(
                                new Pair("count", 0),
                                new Pair("items", kotlin.collections.CollectionsKt.emptyList())
                        ));
                        return;
                    }
                    org.readium.r2.shared.publication.Manifest manifest = pub.getManifest();
                    List spine = manifest.getReadingOrder();
                    List itemsList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spine, 10));
                    int idxCounter = 0;
                    for (Object element : spine) {
                        int oneBased = idxCounter + 1;
                        // Guards against the index counter wrapping negative, which would break
                        // the zero-based indexes reported for each item.
                        if (idxCounter < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        org.readium.r2.shared.publication.Link item = (org.readium.r2.shared.publication.Link) element;
                        String title = item.getTitle();
                        if (title == null) {
                            // Untitled items get a fallback title built around the one-based
                            // number, so the third item uses 3 while its index stays 2.
                            title = "\u7b2c" + oneBased + "\u7ae0";
                        }
                        itemsList.add(kotlin.collections.MapsKt.mapOf(
                                new Pair("index", idxCounter),
                                new Pair("title", title),
                                new Pair("href", item.url().toString())));
                        idxCounter = oneBased;
                    }
                    Integer totalCount = manifest.getReadingOrder().size();
                    String bookTitle = null;
                    org.readium.r2.shared.publication.LocalizedString titleText = manifest.getMetadata().getLocalizedTitle();
                    if (titleText != null) {
                        bookTitle = titleText.getString();
                    }
                    String titleVal = bookTitle == null ? "" : bookTitle;
                    result.success(kotlin.collections.MapsKt.mapOf(
                            new Pair("count", totalCount),
                            new Pair("title", titleVal),
                            new Pair("items", itemsList
                    )));
                    return;
                }
                case "getSavedLocator": {
                    String path = (String) call.argument("filePath");
                    if (path != null) {
                        // Locators are stored under a key derived only from the path string's
                        // hash, so saveLocator and getSavedLocator must receive the same path to
                        // find each other.
                        String saved = context.getSharedPreferences("readium_reader", Context.MODE_PRIVATE)
                                .getString("locator_" + path.hashCode(), null);
                        result.success(saved);
                    } else {
                        result.success(null);
                    }
                    return;
                }
                case "saveLocator": {
                    String path = (String) call.argument("filePath");
                    String json = (String) call.argument("locatorJson");
                    if (path != null && json != null) {
                        // apply writes asynchronously, so the reply can be sent before the
                        // preference reaches disk.
                        context.getSharedPreferences("readium_reader", Context.MODE_PRIVATE)
                                .edit()
                                .putString("locator_" + path.hashCode(), json)
                                .apply();
                    }
                    result.success(null);
                    return;
                }
                case "warmupWebView": {
                    // The work is posted to the main thread and the call replies immediately
                    // without waiting for it.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new A.d_2(this, 25));
                    result.success(null);
                    return;
                }
                case "logOpenTrace": {
                    String traceId = (String) call.argument("traceId");
                    String phaseValue = (String) call.argument("phase");
                    String phase = phaseValue != null ? phaseValue : "";
                    Integer totalVal = (Integer) call.argument("totalMs");
                    int totalMs = totalVal != null ? totalVal : 0;
                    Integer deltaVal = (Integer) call.argument("deltaMs");
                    int deltaMs = deltaVal != null ? deltaVal : 0;
                    String detail = (String) call.argument("detail");
                    // A missing or blank trace id logs nothing, but the call still replies with
                    // success.
                    if (traceId != null && !kotlin.text.StringsKt.isBlank(traceId)) {
                        StringBuilder traceLine = new StringBuilder();
                        traceLine.append("phase=");
                        traceLine.append(phase);
                        traceLine.append(" id=");
                        traceLine.append(traceId);
                        traceLine.append(" totalMs=");
                        traceLine.append(totalMs);
                        traceLine.append(" deltaMs=");
                        traceLine.append(deltaMs);
                        String tail = detail;
                        if (tail != null) {
                            traceLine.append(' ');
                            traceLine.append(tail);
                        }
                        // Example: phase "open", id "t1", totalMs 120, deltaMs 15 and detail "ok"
                        // give "phase=open id=t1 totalMs=120 deltaMs=15 ok".
                        String message = traceLine.toString();
                        Log.i("EpubOpenTrace", message);
                    }
                    result.success(null);
                    return;
                }
                default:
                    break;
            }
        }
        // Reached for a null method name and for any name not handled above.
        result.notImplemented();
    }
}

/*
 * Lets one WebViewClient subclass play one of three roles, chosen by the mode given at
 * construction: sending a popup window's navigations to the view that opened it, serving and
 * navigating an EPUB publication under the "epub.local" host for a ReadiumPlatformView2, or
 * wrapping another client. Every override switches on mode. The untyped target and delegate fields
 * are cast to whatever that mode stores in them, so a mode must be paired with matching objects.
 * In publication mode, link clicks match a file name against the reading order to pick a chapter.
 * Resource requests match it against the reading order plus the resources and return the bytes
 * with a guessed MIME type. Callbacks a mode does not handle fall through to the base
 * WebViewClient.
 */
package app.reader.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.gateway.DelayedTask;
import app.readium.ReadiumPlatformView2;
import app.readium.WebCallback;
import app.readium.WebViewActionRunnable;
import app.readium.FetchBytesCoroutine;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.mediatype.MediaType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Mode 0 handles links of a popup window, mode 1 serves EPUB resources from the
 * "epub.local" host, mode 2 forwards every call to a wrapped client.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    public final int mode;
    /**
     * Holds the WindowChromeClient in mode 0, the ReadiumPlatformView2 in mode 1 and the
     * WebCallback in mode 2; each branch casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Holds a WebView in modes 0 and 1 (the opener in mode 0, the view whose handler schedules
     * work in mode 1) and the wrapped WebViewClient in mode 2.
     */
    public final Object delegate;

    /**
     * Meant for modes 0 and 1, since it stores a WebView as delegate where the wrapper branches
     * expect a WebViewClient.
     */
    public DelegatingWebViewClient(Object target, WebView webView, int mode) {
        this.mode = mode;
        this.target = target;
        this.delegate = webView;
    }

    /**
     * Wrapper constructor: the mode is fixed at 2, the wrapped client becomes delegate and the
     * callback becomes target.
     */
    public DelegatingWebViewClient(WebViewClient client, WebCallback callback) {
        mode = 2;
        this.delegate = client;
        this.target = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView not to load the URL itself; returning false lets it
        // navigate normally.
        switch (mode) {
            case 0:
                WindowChromeClient chromeClient = (WindowChromeClient) target;
                // The delegate here is the opener view, so navigations started inside the popup
                // are shown in the window that opened it.
                WebView webView = (WebView) delegate;
                // The chrome client's stored client gets the first say, as if the request came
                // from the opener; only when it declines is the URL loaded.
                if (!chromeClient.webViewClient.shouldOverrideUrlLoading(webView, request)) {
                    webView.loadUrl(request.getUrl().toString());
                }
                // Always true, so the popup WebView never navigates on its own.
                return true;
            case 1:
                ReadiumPlatformView2 readiumPlatformView = (ReadiumPlatformView2) target;
                if (request != null) {
                    Uri uri = request.getUrl();
                    // Only the "epub.local" host is handled; any other host returns false and
                    // loads normally.
                    if (uri != null && Intrinsics.areEqual(uri.getHost(), "epub.local")) {
                        String path = uri.getEncodedPath();
                        if (path != null) {
                            // Keeps the last path segment, e.g. "/OEBPS/Text/ch02.xhtml" becomes
                            // "ch02.xhtml", which is compared with the last segment of each
                            // reading-order link.
                            String fileName = substringAfterLast(path, '/');
                            if (fileName != null) {
                                String fragment = uri.getFragment();
                                Publication publication = readiumPlatformView.plugin.publication;
                                if (publication != null) {
                                    Collection spine = publication.getReadingOrder();
                                    Iterator iterator = spine.iterator();
                                    int index = 0;
                                    int foundIndex = -1;
                                    while (iterator.hasNext()) {
                                        String chapterFileName = substringAfterLast(((Link) iterator.next()).url().toString(), '/');
                                        // A match is an equal name or either name ending with the
                                        // other, and the first match in reading order wins; e.g. a
                                        // requested "ch2.xhtml" also matches an earlier link named
                                        // "2.xhtml".
                                        if (Intrinsics.areEqual(chapterFileName, fileName) || StringsKt.endsWith(fileName, chapterFileName, false) || StringsKt.endsWith(chapterFileName, fileName, false)) {
                                            foundIndex = index;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    if (foundIndex >= 0) {
                                        // A fragment within the chapter already shown is applied
                                        // by script without reloading; JSONObject.quote makes the
                                        // fragment a quoted, escaped JavaScript string, and the
                                        // typeof guard turns the call into a no-op on a page
                                        // lacking _kp_goToAnchor.
                                        if (foundIndex == readiumPlatformView.currentChapterIndex && fragment != null) {
                                            readiumPlatformView.webView.evaluateJavascript("if(typeof _kp_goToAnchor==='function')_kp_goToAnchor(" + JSONObject.quote(fragment) + ")", null);
                                        } else {
                                            // Any other chapter, or the current one without a
                                            // fragment, is reloaded through loadChapter; e.g.
                                            // foundIndex 3 with currentChapterIndex 1 loads
                                            // chapter 3.
                                            readiumPlatformView.loadChapter(foundIndex, false);
                                            if (fragment != null) {
                                                // The fragment goes to a DelayedTask posted 600 ms
                                                // later on the view's handler instead of to the
                                                // script call, since the chapter is only now being
                                                // loaded.
                                                readiumPlatformView.handler.postDelayed(new DelayedTask(readiumPlatformView, fragment, 21), 600);
                                            }
                                        }
                                    }
                                }
                                // True for every epub.local URL with a path, even with no open
                                // publication or no matching chapter, so such links never navigate
                                // the WebView away from the reader.
                                return true;
                            }
                        }
                    }
                }
                // Reached for a null request, a null URI, another host or a null path.
                return false;
            default:
                // A null view or request throws here before the wrapped client is called, unlike
                // the publication branch, which tolerates a null request.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                return ((WebViewClient) delegate).shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The String overload is forwarded only in wrapper mode.
        switch (mode) {
            case 2:
                return ((WebViewClient) delegate).shouldOverrideUrlLoading(view, url);

            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Returning null lets the WebView fetch the request itself; a non-null response replaces
        // that fetch.
        switch (mode) {
            case 1:
                if (request == null) return null;
                Uri uri = request.getUrl();
                if (uri != null && Intrinsics.areEqual(uri.getHost(), "epub.local")) {
                    Publication publication = ((ReadiumPlatformView2) target).plugin.publication;
                    if (publication != null) {
                        String path = uri.getEncodedPath();
                        if (path != null) {
                            String fileName = substringAfterLast(path, '/');
                            if (fileName != null) {
                                // Reading order comes before resources, so when a chapter and a
                                // resource both match, the chapter is served.
                                Collection allLinks = CollectionsKt.plus(publication.getReadingOrder(), publication.getResources());
                                // Keeps the text before any '?' and then before any '#', e.g.
                                // "ch01.xhtml?x=1#top" becomes "ch01.xhtml"; matching then uses
                                // the same equal-or-suffix rule as link navigation.
                                String chapterFileName = (String) CollectionsKt.first(StringsKt.split((CharSequence) CollectionsKt.first(StringsKt.split(fileName, new char[]{'?'}, false, 0)), new char[]{'#'}, false, 0));

                                Iterator linkIterator = allLinks.iterator();
                                Link matched;
                                while (true) {
                                    if (linkIterator.hasNext()) {
                                        matched = (Link) linkIterator.next();
                                        String linkFileName = substringAfterLast(matched.url().toString(), '/');
                                        if (Intrinsics.areEqual(linkFileName, chapterFileName) || StringsKt.endsWith(linkFileName, chapterFileName, false) || StringsKt.endsWith(chapterFileName, linkFileName, false)) {
                                            break;
                                        }
                                    } else {
                                        // No link matched, which leads to the null return below.
                                        matched = null;
                                        break;
                                    }
                                }
                                if (matched == null) return null;
                                org.readium.r2.shared.util.resource.Resource resource = publication.get(matched);
                                if (resource == null) return null;
                                // Blocks the calling thread until the whole resource is read into
                                // memory; a null result also leaves the request to the WebView.
                                byte[] bytes = (byte[]) runBlocking(new FetchBytesCoroutine(resource, null));
                                if (bytes == null) return null;
                                String encoding = null;
                                MediaType mediaType = matched.getMediaType();
                                String mediaTypeString = mediaType != null ? mediaType.toString() : null;
                                // Drops media-type parameters and surrounding spaces, e.g.
                                // "application/xhtml+xml; charset=utf-8" becomes
                                // "application/xhtml+xml".
                                String mimeTypeWithParameters = mediaTypeString != null ? (String) CollectionsKt.firstOrNull(StringsKt.split(mediaTypeString, new char[]{';'}, false, 0)) : null;
                                String mimeType = mimeTypeWithParameters != null ? StringsKt.trim(mimeTypeWithParameters).toString() : null;
                                // Only a link without a media type falls back to the file
                                // extension.
                                if (mimeType == null) {
                                    // Lower-cased with Locale.ROOT so "COVER.JPG" gives "jpg"
                                    // whatever the device locale; a name without a dot yields no
                                    // extension and reaches the default case.
                                    String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                                    switch (extension) {
                                        case "jpg":
                                        case "jpeg":
                                            mimeType = "image/jpeg";
                                            break;
                                        case "png":
                                            mimeType = "image/png";
                                            break;
                                        case "gif":
                                            mimeType = "image/gif";
                                            break;
                                        case "svg":
                                            mimeType = "image/svg+xml";
                                            break;
                                        case "webp":
                                            mimeType = "image/webp";
                                            break;
                                        case "xhtml":
                                        case "html":
                                        case "htm":
                                            mimeType = "application/xhtml+xml";
                                            break;
                                        case "css":
                                            mimeType = "text/css";
                                            break;
                                        case "js":
                                            mimeType = "application/javascript";
                                            break;
                                        case "xml":
                                            mimeType = "application/xml";
                                            break;
                                        case "woff":
                                            mimeType = "font/woff";
                                            break;
                                        case "woff2":
                                            mimeType = "font/woff2";
                                            break;
                                        case "ttf":
                                            mimeType = "font/ttf";
                                            break;
                                        case "otf":
                                            mimeType = "font/otf";
                                            break;
                                        case "mp3":
                                            mimeType = "audio/mpeg";
                                            break;
                                        case "mp4":
                                            mimeType = "video/mp4";
                                            break;
                                        default:
                                            // Unknown extensions are served as generic binary
                                            // data.
                                            mimeType = "application/octet-stream";
                                            break;
                                    }
                                }

                                // Text types, anything naming xml (so XHTML and SVG) and JSON are
                                // declared UTF-8; e.g. "image/svg+xml" gets UTF-8 while
                                // "image/png" keeps a null encoding.
                                boolean isText = StringsKt.startsWith(mimeType, "text/", false) || StringsKt.contains(mimeType, "xml", false) || StringsKt.contains(mimeType, "json", false);
                                if (isText) encoding = "UTF-8";
                                // The response streams the bytes already fetched into memory.
                                return new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(bytes));
                            }
                        }
                    }
                }
                return null;

            case 2:
                // Same null checks as in navigation before forwarding.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                return ((WebViewClient) delegate).shouldInterceptRequest(view, request);

            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (mode) {
            case 2:
                return ((WebViewClient) delegate).shouldInterceptRequest(view, url);

            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Like each plain callback that follows, only wrapper mode forwards; the other modes keep
        // the base behaviour.
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onReceivedError(view, errorCode, description, failingUrl);
                return;

            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).doUpdateVisitedHistory(view, url, isReload);
                return;

            default:
                super.doUpdateVisitedHistory(view, url, isReload);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onReceivedHttpError(view, request, errorResponse);
                return;

            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onPageStarted(view, url, favicon);
                return;

            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(view, url);
                final ReadiumPlatformView2 readiumPlatformView = (ReadiumPlatformView2) target;
                // Clears the pending-scroll flag on every finished page, then posts a
                // WebViewActionRunnable on the WebView's handler 200 ms later.
                readiumPlatformView.scrollPending = false;
                ((WebView) delegate).getHandler().postDelayed(new WebViewActionRunnable(readiumPlatformView, 4), 200);
                return;
            // The wrapped client sees the event before the callback receives the finished URL.
            case 2:
                ((WebViewClient) delegate).onPageFinished(view, url);
                ((WebCallback) target).invoke(url);
                return;

            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 2:
                // Request and error must be non-null in wrapper mode; view is not checked.
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                ((WebViewClient) delegate).onReceivedError(view, request, error);
                return;

            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    // Kotlin's substringAfterLast(delimiter) defaults missingDelimiterValue to the string itself.
    private static String substringAfterLast(String s, char delimiter) {
        // E.g. "OEBPS/Text/ch01.xhtml" gives "ch01.xhtml" and "cover.xhtml" comes back unchanged,
        // so any non-null input gives a non-null result.
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    // BuildersKt.runBlocking declares InterruptedException; as in the Kotlin original, it passes
    // through unchecked.
    private static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        try {
            // Runs the fetch with an empty coroutine context and blocks the current thread until
            // it completes.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The same InterruptedException object is rethrown, not wrapped; the return type only
            // lets the caller write throw.
            throw DelegatingWebViewClient.<RuntimeException>rethrowUnchecked(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time, so any Throwable passes through even though the
        // caller names RuntimeException.
        throw (T) th;
    }
}

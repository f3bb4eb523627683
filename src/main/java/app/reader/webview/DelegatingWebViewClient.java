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
    public final Object target;
    public final Object delegate;

    public DelegatingWebViewClient(Object target, WebView webView, int mode) {
        this.mode = mode;
        this.target = target;
        this.delegate = webView;
    }

    public DelegatingWebViewClient(WebViewClient client, WebCallback callback) {
        mode = 2;
        this.delegate = client;
        this.target = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest r) {
        switch (mode) {
            case 0:
                WindowChromeClient wcc = (WindowChromeClient) target;
                WebView webView = (WebView) delegate;
                if (!wcc.webViewClient.shouldOverrideUrlLoading(webView, r)) {
                    webView.loadUrl(r.getUrl().toString());
                }
                return true;
            case 1:
                ReadiumPlatformView2 readiumPlatformView = (ReadiumPlatformView2) target;
                if (r != null) {
                    Uri uri = r.getUrl();
                    if (uri != null && Intrinsics.areEqual(uri.getHost(), "epub.local")) {
                        String path = uri.getEncodedPath();
                        if (path != null) {
                            String fileName = substringAfterLast(path, '/');
                            if (fileName != null) {
                                String fragment = uri.getFragment();
                                Publication publication = readiumPlatformView.plugin.publication;
                                if (publication != null) {
                                    Collection spine = publication.getReadingOrder();
                                    Iterator iterivied = spine.iterator();
                                    int index = 0;
                                    int foundIndex = -1;
                                    while (iterivied.hasNext()) {
                                        String chapterFileName = substringAfterLast(((Link) iterivied.next()).url().toString(), '/');
                                        if (Intrinsics.areEqual(chapterFileName, fileName) || StringsKt.endsWith(fileName, chapterFileName, false) || StringsKt.endsWith(chapterFileName, fileName, false)) {
                                            foundIndex = index;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    if (foundIndex >= 0) {
                                        if (foundIndex == readiumPlatformView.currentChapterIndex && fragment != null) {
                                            readiumPlatformView.webView.evaluateJavascript("if(typeof _kp_goToAnchor==='function')_kp_goToAnchor(" + JSONObject.quote(fragment) + ")", null);
                                        } else {
                                            readiumPlatformView.loadChapter(foundIndex, false);
                                            if (fragment != null) {
                                                readiumPlatformView.handler.postDelayed(new DelayedTask(readiumPlatformView, fragment, 21), 600);
                                            }
                                        }
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(r, "request");
                return ((WebViewClient) delegate).shouldOverrideUrlLoading(v, r);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView v, String url) {
        switch (mode) {
            case 2:
                return ((WebViewClient) delegate).shouldOverrideUrlLoading(v, url);

            default:
                return super.shouldOverrideUrlLoading(v, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest r) {
        switch (mode) {
            case 1:
                if (r == null) return null;
                Uri uri = r.getUrl();
                if (uri != null && Intrinsics.areEqual(uri.getHost(), "epub.local")) {
                    Publication publication = ((ReadiumPlatformView2) target).plugin.publication;
                    if (publication != null) {
                        String path = uri.getEncodedPath();
                        if (path != null) {
                            String fileName = substringAfterLast(path, '/');
                            if (fileName != null) {
                                Collection allLinks = CollectionsKt.plus(publication.getReadingOrder(), publication.getResources());
                                String chapterFileName = (String) CollectionsKt.first(StringsKt.split((CharSequence) CollectionsKt.first(StringsKt.split(fileName, new char[]{'?'}, false, 0)), new char[]{'#'}, false, 0));

                                Iterator targetIter = allLinks.iterator();
                                Link monad4;
                                while (true) {
                                    if (targetIter.hasNext()) {
                                        monad4 = (Link) targetIter.next();
                                        String chapterFileName1 = substringAfterLast(monad4.url().toString(), '/');
                                        if (Intrinsics.areEqual(chapterFileName1, chapterFileName) || StringsKt.endsWith(chapterFileName1, chapterFileName, false) || StringsKt.endsWith(chapterFileName, chapterFileName1, false)) {
                                            break;
                                        }
                                    } else {
                                        monad4 = null;
                                        break;
                                    }
                                }
                                Link monad1 = monad4;
                                if (monad1 == null) return null;
                                org.readium.r2.shared.util.resource.Resource targetAsset = publication.get(monad1);
                                if (targetAsset == null) return null;
                                byte[] bytes = (byte[]) runBlocking(new FetchBytesCoroutine(targetAsset, null));
                                if (bytes == null) return null;
                                String contentType = null;
                                MediaType mediaType = monad1.getMediaType();
                                String contentType1 = mediaType != null ? mediaType.toString() : null;
                                String chapterFileName2 = contentType1 != null ? (String) CollectionsKt.firstOrNull(StringsKt.split(contentType1, new char[]{';'}, false, 0)) : null;
                                String searchElement = chapterFileName2 != null ? StringsKt.trim(chapterFileName2).toString() : null;
                                if (searchElement == null) {
                                    String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                                    switch (extension) {
                                        case "jpg":
                                        case "jpeg":
                                            searchElement = "image/jpeg";
                                            break;
                                        case "png":
                                            searchElement = "image/png";
                                            break;
                                        case "gif":
                                            searchElement = "image/gif";
                                            break;
                                        case "svg":
                                            searchElement = "image/svg+xml";
                                            break;
                                        case "webp":
                                            searchElement = "image/webp";
                                            break;
                                        case "xhtml":
                                        case "html":
                                        case "htm":
                                            searchElement = "application/xhtml+xml";
                                            break;
                                        case "css":
                                            searchElement = "text/css";
                                            break;
                                        case "js":
                                            searchElement = "application/javascript";
                                            break;
                                        case "xml":
                                            searchElement = "application/xml";
                                            break;
                                        case "woff":
                                            searchElement = "font/woff";
                                            break;
                                        case "woff2":
                                            searchElement = "font/woff2";
                                            break;
                                        case "ttf":
                                            searchElement = "font/ttf";
                                            break;
                                        case "otf":
                                            searchElement = "font/otf";
                                            break;
                                        case "mp3":
                                            searchElement = "audio/mpeg";
                                            break;
                                        case "mp4":
                                            searchElement = "video/mp4";
                                            break;
                                        default:
                                            searchElement = "application/octet-stream";
                                            break;
                                    }
                                }

                                boolean isText = StringsKt.startsWith(searchElement, "text/", false) || StringsKt.contains(searchElement, "xml", false) || StringsKt.contains(searchElement, "json", false);
                                if (isText) contentType = "UTF-8";
                                return new WebResourceResponse(searchElement, contentType, new ByteArrayInputStream(bytes));
                            }
                        }
                    }
                }
                return null;

            case 2:
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(r, "request");
                return ((WebViewClient) delegate).shouldInterceptRequest(v, r);

            default:
                return super.shouldInterceptRequest(v, r);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView v, String url) {
        switch (mode) {
            case 2:
                return ((WebViewClient) delegate).shouldInterceptRequest(v, url);

            default:
                return super.shouldInterceptRequest(v, url);
        }
    }

    @Override
    public void onReceivedError(WebView v, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onReceivedError(v, errorCode, description, failingUrl);
                return;

            default:
                super.onReceivedError(v, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView v, String url, boolean bl) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).doUpdateVisitedHistory(v, url, bl);
                return;

            default:
                super.doUpdateVisitedHistory(v, url, bl);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView v, WebResourceRequest r, WebResourceResponse errorResponse) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onReceivedHttpError(v, r, errorResponse);
                return;

            default:
                super.onReceivedHttpError(v, r, errorResponse);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView v, String url, Bitmap favicon) {
        switch (mode) {
            case 2:
                ((WebViewClient) delegate).onPageStarted(v, url, favicon);
                return;

            default:
                super.onPageStarted(v, url, favicon);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView v, String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(v, url);
                final ReadiumPlatformView2 readiumPlatformView = (ReadiumPlatformView2) target;
                readiumPlatformView.scrollPending = false;
                ((WebView) delegate).getHandler().postDelayed(new WebViewActionRunnable(readiumPlatformView, 4), 200);
                return;
            case 2:
                ((WebViewClient) delegate).onPageFinished(v, url);
                ((WebCallback) target).invoke(url);
                return;

            default:
                super.onPageFinished(v, url);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView v, WebResourceRequest r, WebResourceError error) {
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(r, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                ((WebViewClient) delegate).onReceivedError(v, r, error);
                return;

            default:
                super.onReceivedError(v, r, error);
                return;
        }
    }

    // Kotlin's substringAfterLast(delimiter) defaults missingDelimiterValue to the string itself.
    private static String substringAfterLast(String s, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    // BuildersKt.runBlocking declares InterruptedException; as in the Kotlin original, it passes
    // through unchecked.
    private static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw DelegatingWebViewClient.<RuntimeException>rethrowUnchecked(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

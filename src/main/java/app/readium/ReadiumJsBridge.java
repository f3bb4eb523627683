/*
 * Receives calls from the paginated chapter script in the WebView and turns each one into a
 * Runnable posted to the host's handler, computing progress for page changes on the way.
 */
package app.readium;

import android.webkit.JavascriptInterface;

public final class ReadiumJsBridge {
    public final ReadiumPlatformView2 host;

    public ReadiumJsBridge(final ReadiumPlatformView2 host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void onCenterTap() {
        final ReadiumPlatformView2 host = this.host;
        // WebView calls JavascriptInterface methods on a background thread of its own, so the work
        // is posted instead of done here.
        host.handler.post((Runnable)new WebViewActionRunnable(host, 1));
    }

    @JavascriptInterface
    public final void onPageChanged(final int page, final int pageCount) {
        double chapterProgress;
        if (pageCount > 1) {
            // page is zero-based: page 2 of 5 gives 2 / 4 = 0.5, and the last page gives 1.0. A
            // single-page chapter counts as 0.
            chapterProgress = page / (double)(pageCount - 1);
        }
        else {
            chapterProgress = 0.0;
        }
        final ReadiumPlatformView2 host = this.host;
        final int chapterCount = host.chapterCount;
        double overallProgress;
        if (chapterCount > 0) {
            // Adds the chapter index to the chapter progress: index 3 at 0.5 in 10 chapters gives
            // 3.5 / 10 = 0.35.
            overallProgress = (host.currentChapterIndex + chapterProgress) / chapterCount;
        }
        else {
            overallProgress = 0.0;
        }
        host.handler.post(new PageStateRunnable(host, page, pageCount, chapterProgress, overallProgress));
    }

    @JavascriptInterface
    public final void requestNextChapter() {
        final ReadiumPlatformView2 host = this.host;
        host.handler.post((Runnable)new WebViewActionRunnable(host, 2));
    }

    @JavascriptInterface
    public final void requestPrevChapter() {
        final ReadiumPlatformView2 host = this.host;
        host.handler.post((Runnable)new WebViewActionRunnable(host, 3));
    }
}

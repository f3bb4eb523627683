/*
 * Carries one page report from ReadiumJsBridge to Flutter. The page numbers and progress values
 * are fixed when it is built, and run sends them as the onPageState method call.
 */
package app.readium;

public final class PageStateRunnable implements Runnable {
    public final int currentPage;
    public final double chapterProgress;
    public final double overallProgress;
    public final ReadiumPlatformView2 host;
    public final int totalPages;

    public PageStateRunnable(final ReadiumPlatformView2 host, final int currentPage, final int totalPages, final double chapterProgress, final double overallProgress) {
        this.host = host;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.chapterProgress = chapterProgress;
        this.overallProgress = overallProgress;
    }

    @Override
    public final void run() {
        // chapterIndex and totalChapters are read from the host when run executes rather than when
        // the report was built, so a chapter change in between shows up here.
        this.host.channel.invokeMethod("onPageState", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] { new kotlin.Pair("currentPage", this.currentPage), new kotlin.Pair("totalPages", this.totalPages), new kotlin.Pair("chapterIndex", this.host.currentChapterIndex), new kotlin.Pair("totalChapters", this.host.chapterCount), new kotlin.Pair("chapterProgress", Double.valueOf(this.chapterProgress)), new kotlin.Pair("overallProgress", Double.valueOf(this.overallProgress)) }), null);
    }
}

package app.readium;

/**
 * Carries page values from the bridge to the handler. chapterIndex and totalChapters are read when
 * run executes, not when the object is built.
 */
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
        this.host.channel.n("onPageState", Q5.w_2.e(new P5.h_2[] { new P5.h_2("currentPage", this.currentPage), new P5.h_2("totalPages", this.totalPages), new P5.h_2("chapterIndex", this.host.currentChapterIndex), new P5.h_2("totalChapters", this.host.chapterCount), new P5.h_2("chapterProgress", y3.n_2.a(this.chapterProgress)), new P5.h_2("overallProgress", y3.n_2.a(this.overallProgress)) }), null);
    }
}

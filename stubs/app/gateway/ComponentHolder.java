// Stand-in for the merged class app.gateway.ComponentHolder in its media3 subtitle-parser roles: PGS (kind 17) and VobSub (initialization data); and in AndroidPdfViewer roles (below).
package app.gateway;

import java.util.List;

import app.subtitle.SubtitleParser;

public class ComponentHolder implements SubtitleParser {
    public final int kind;
    public final List initializationData;

    public ComponentHolder(int kind) {
        this.kind = kind;
        this.initializationData = null;
    }

    // In its AndroidPdfViewer roles: Callbacks (primary = the render listener) and CacheManager
    // (primary = passive parts, secondary = active parts, tertiary = thumbnails, quaternary = the parts lock).
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /** Frees room for one more part (at most 120 in the two queues): drops passive parts first, then active ones, recycling their bitmaps. */
    public void trimPools() {
        java.util.PriorityQueue passive = (java.util.PriorityQueue) primary;
        java.util.PriorityQueue active = (java.util.PriorityQueue) secondary;
        // Unlike AndroidPdfViewer's CacheManager, which trims while holding its parts lock, this
        // stub never synchronizes on quaternary.
        while (active.size() + passive.size() >= 120 && !passive.isEmpty()) {
            ((app.pdfmodel.PagePart) passive.poll()).bitmap.recycle();
        }
        while (active.size() + passive.size() >= 120 && !active.isEmpty()) {
            ((app.pdfmodel.PagePart) active.poll()).bitmap.recycle();
        }
    }

    public ComponentHolder(List initializationData) {
        this.kind = -1;
        this.initializationData = initializationData;
    }
}

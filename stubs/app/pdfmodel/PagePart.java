// Stand-in for AndroidPdfViewer's PagePart: one rendered piece of a page.
package app.pdfmodel;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Objects;

public final class PagePart {
    public final int page;
    public final Bitmap bitmap;
    public final RectF pageRelativeBounds;
    public final boolean thumbnail;
    public final int cacheOrder;

    public PagePart(int page, Bitmap bitmap, RectF pageRelativeBounds, boolean thumbnail, int cacheOrder) {
        this.page = page;
        this.bitmap = bitmap;
        this.pageRelativeBounds = pageRelativeBounds;
        this.thumbnail = thumbnail;
        this.cacheOrder = cacheOrder;
    }

    /** Parts are equal when they cover the same bounds of the same page. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PagePart)) {
            return false;
        }
        PagePart part = (PagePart) obj;
        return part.page == page && Objects.equals(part.pageRelativeBounds, pageRelativeBounds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, pageRelativeBounds);
    }
}

// Stand-in for AndroidPdfViewer's PDFView: only the members this code uses.
package app.pdfview;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.gateway.ComponentHolder;

public class PdfView extends View {
    public ViewState state;
    public ComponentHolder callbacks;
    public ComponentHolder cache;
    public Document document;
    public float zoom = 1.0f;
    public int currentPage;

    public PdfView(Context context) {
        super(context);
    }

    /** Shows page and redraws. */
    public void jumpTo(int page) {
        // The page is kept as given and the view only redraws; AndroidPdfViewer's jumpTo clamps
        // the page first, then scrolls to it.
        currentPage = page;
        invalidate();
    }

    /** The open document's page count and page sizes. */
    public static final class Document {
        public final int pageCount;
        public final List<PageSize> pageSizes;

        public Document(List<PageSize> pageSizes) {
            this.pageCount = pageSizes.size();
            this.pageSizes = pageSizes;
        }

        public PageSize pageSize(int page) {
            return pageSizes.get(page);
        }
    }

    public static final class PageSize {
        public final float width;
        public final float height;

        public PageSize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}

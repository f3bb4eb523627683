// Stand-in for AndroidPdfViewer's RenderingHandler: the view it renders for.
package app.pdfview;

public final class RenderHandler {
    public final PdfView pdfView;

    public RenderHandler(PdfView pdfView) {
        this.pdfView = pdfView;
    }
}

// Stand-in for AndroidPdfViewer's PDFView.State: only the members this code uses.
package app.pdfview;

public enum ViewState {
    LOADED,
    SHOWN
}

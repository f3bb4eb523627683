// Stand-in for the PDF viewer's page renderer (pdfium's PdfiumCore role).
package rendering;

public class PageRenderer {
}

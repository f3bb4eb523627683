// Stand-in for the PDF viewer's document handle (pdfium's PdfDocument) that a page holder renders.
package model;

public class Document {
}

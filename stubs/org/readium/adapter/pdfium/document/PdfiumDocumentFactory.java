// Stand-in for Readium's PdfiumDocumentFactory: the PDF factory the parser is given (EPUBs don't use it).
package org.readium.adapter.pdfium.document;

import android.content.Context;

public class PdfiumDocumentFactory {
    private final Context context;

    public PdfiumDocumentFactory(Context context) {
        this.context = context;
    }
}

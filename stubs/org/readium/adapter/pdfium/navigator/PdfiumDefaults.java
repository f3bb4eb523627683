// Stand-in for the Pdfium adapter's PdfiumDefaults; the int is the constructor's defaults mask.
package org.readium.adapter.pdfium.navigator;

public final class PdfiumDefaults {
    public final int defaultsMask;

    public PdfiumDefaults(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}

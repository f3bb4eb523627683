// Stand-in for Readium's PdfiumPreferences: fit, page spacing and scroll axis; the int is the defaults mask.
package org.readium.adapter.pdfium.navigator;

import org.readium.r2.navigator.preferences.Axis;
import org.readium.r2.navigator.preferences.Fit;

public final class PdfiumPreferences {
    public final Fit fit;
    public final double pageSpacing;
    public final Axis scrollAxis;

    public PdfiumPreferences(Fit fit, double pageSpacing, Axis scrollAxis, int defaultsMask) {
        this.fit = fit;
        this.pageSpacing = pageSpacing;
        this.scrollAxis = scrollAxis;
    }

    @Override
    public String toString() {
        return "PdfiumPreferences(fit=" + fit + ", pageSpacing=" + pageSpacing + ", scrollAxis=" + scrollAxis + ")";
    }
}

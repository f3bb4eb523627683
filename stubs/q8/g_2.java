// Stand-in for Readium's PdfiumPreferences (obfuscated q8.g_2): fit, page spacing and scroll axis; the int is the defaults mask.
package q8;

import C8.c_2;
import C8.l_2;

public final class g_2 {
    public final l_2 fit;
    public final double pageSpacing;
    public final c_2 scrollAxis;

    public g_2(l_2 fit, double pageSpacing, c_2 scrollAxis, int defaultsMask) {
        this.fit = fit;
        this.pageSpacing = pageSpacing;
        this.scrollAxis = scrollAxis;
    }

    @Override
    public String toString() {
        return "PdfiumPreferences(fit=" + fit + ", pageSpacing=" + pageSpacing + ", scrollAxis=" + scrollAxis + ")";
    }
}

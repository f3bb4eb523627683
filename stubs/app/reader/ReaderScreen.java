// Stand-in for Readium's pdfium document fragment (as its fit-on-render code uses it): its view and fit settings.
package app.reader;

import app.fit.FitPolicy;
import app.pdfview.PdfView;

public class ReaderScreen {
    public PdfView pdfView;
    public final FitSettings fitSettings;

    public ReaderScreen(FitSettings fitSettings) {
        this.fitSettings = fitSettings;
    }

    public static final class FitSettings {
        public final FitPolicy policy;

        public FitSettings(FitPolicy policy) {
            this.policy = policy;
        }
    }
}

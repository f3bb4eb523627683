// Stand-in for Readium's PdfDocumentFragment (obfuscated B8.a_2): k(pageIndex) shows that page of the PDF.
package B8;

import java.util.Collections;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;

public final class a_2 {
    private final i navigator;

    public a_2(i navigator) {
        this.navigator = navigator;
    }

    /** Moves to the 0-based page index of the publication's PDF. */
    public final void k(int pageIndex) {
        if (navigator.b.getReadingOrder().isEmpty()) return;
        Link link = navigator.b.getReadingOrder().get(0);
        int page = pageIndex + 1;
        Locator.Locations locations = new Locator.Locations(Collections.singletonList("page=" + page), null,
                Integer.valueOf(page), null, null);
        navigator.go(new Locator(link.url(), link.getMediaType(), link.getTitle(), locations,
                new Locator.Text(null, null, null)), false);
    }
}

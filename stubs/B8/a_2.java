// Stand-in for Readium's PdfDocumentFragment (obfuscated B8.a_2): k(page) shows that page of the PDF.
package B8;

import java.util.Collections;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;

public final class a_2 {
    private final i navigator;

    public a_2(i navigator) {
        this.navigator = navigator;
    }

    /** Moves to the 1-based page of the publication's PDF, as LocatorFlowCollector passes it (pageIndex + 1). */
    public final void k(int page) {
        if (navigator.b.getReadingOrder().isEmpty()) return;
        Link link = navigator.b.getReadingOrder().get(0);
        // The progressions of Readium's PDF positions: (page - 1) / page count.
        Integer count = navigator.b.getMetadata().numberOfPages;
        Double progression = count != null && count > 0 ? Double.valueOf((page - 1.0) / count) : null;
        Locator.Locations locations = new Locator.Locations(Collections.singletonList("page=" + page), progression,
                Integer.valueOf(page), progression, null);
        navigator.go(new Locator(link.url(), link.getMediaType(), link.getTitle(), locations,
                new Locator.Text(null, null, null)), false);
    }
}

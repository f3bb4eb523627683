// Stand-in for Readium's PdfDocumentFragment: goToPage(page) shows that page of the PDF.
package org.readium.r2.navigator.pdf;

import java.util.Collections;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;

public final class PdfDocumentFragment {
    private final PdfNavigatorFragment navigator;

    public PdfDocumentFragment(PdfNavigatorFragment navigator) {
        this.navigator = navigator;
    }

    /** Moves to the 1-based page of the publication's PDF, as LocatorFlowCollector passes it (pageIndex + 1). */
    public final void goToPage(int page) {
        if (navigator.getPublication().getReadingOrder().isEmpty()) return;
        Link link = navigator.getPublication().getReadingOrder().get(0);
        // The progressions of Readium's PDF positions: (page - 1) / page count.
        Integer count = navigator.getPublication().getMetadata().numberOfPages;
        Double progression = count != null && count > 0 ? Double.valueOf((page - 1.0) / count) : null;
        Locator.Locations locations = new Locator.Locations(Collections.singletonList("page=" + page), progression,
                Integer.valueOf(page), progression, null);
        navigator.go(new Locator(link.url(), link.getMediaType(), link.getTitle(), locations,
                new Locator.Text(null, null, null)), false);
    }
}

// Stand-in for Readium's PdfNavigatorFragment, a renderer: see RendererFragment.
package org.readium.r2.navigator.pdf;

import org.readium.r2.navigator.RendererFragment;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class PdfNavigatorFragment extends RendererFragment {
    public PdfNavigatorFragment(Publication publication, Locator initialLocator) {
        super(publication, initialLocator);
    }
}

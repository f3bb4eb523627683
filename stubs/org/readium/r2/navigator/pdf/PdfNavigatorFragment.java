// Stand-in for Readium's PdfNavigatorFragment, a renderer: see RendererFragment. inputListener is the composite
// input listener; the document fragment shows pages; the view model publishes the current locator.
package org.readium.r2.navigator.pdf;

import app.readium.NavigationInputListener;

import org.readium.adapter.pdfium.navigator.PdfiumPreferences;
import org.readium.r2.navigator.RendererFragment;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class PdfNavigatorFragment extends RendererFragment {
    public final NavigationInputListener inputListener = new NavigationInputListener();
    public final PdfDocumentFragment documentFragment;
    private final PdfNavigatorViewModel viewModel;

    public PdfNavigatorFragment(Publication publication, Locator initialLocator, PdfiumPreferences initialPreferences) {
        super(publication, initialLocator);
        this.documentFragment = new PdfDocumentFragment(this);
        this.viewModel = new PdfNavigatorViewModel(getCurrentLocator(), initialPreferences);
        addInputListener(inputListener);
    }

    public final PdfNavigatorViewModel getViewModel() {
        return viewModel;
    }
}

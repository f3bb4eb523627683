// Stand-in for Readium's PdfNavigatorFragment under its obfuscated name B8.i: b = publication, f = the composite
// input listener, h = the document fragment, i() = the view model, j(locator) = go.
package B8;

import app.readium.NavigationInputListener;

import org.readium.r2.navigator.pdf.PdfNavigatorFragment;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class i extends PdfNavigatorFragment {
    public final Publication b;
    public final NavigationInputListener f = new NavigationInputListener();
    public final a_2 h;
    private final m_2 viewModel;

    public i(Publication publication, Locator initialLocator, q8.g_2 initialPreferences) {
        super(publication, initialLocator);
        this.b = publication;
        this.h = new a_2(this);
        this.viewModel = new m_2(getCurrentLocator(), initialPreferences);
        addInputListener(f);
    }

    public final m_2 i() {
        return viewModel;
    }

    public final boolean j(Locator locator) {
        return go(locator, false);
    }
}

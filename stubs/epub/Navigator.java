// Stand-in for Readium's EpubNavigatorFragment under the humanised name the EPUB view uses: the locator flow as
// locatorState, the composite input listener, the view model, goToLocator and goToLink.
package epub;

import app.readium.NavigationInputListener;

import kotlinx.coroutines.flow.StateFlow;

import navigator.NavigatorFragment;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class Navigator extends NavigatorFragment {
    public final StateFlow locatorState;
    public final NavigationInputListener inputListeners = new NavigationInputListener();
    private final ReaderViewModel viewModel;

    public Navigator(Publication publication, Locator initialLocator, ReaderPreferences initialPreferences) {
        super(publication, initialLocator);
        this.locatorState = getCurrentLocator();
        this.viewModel = new ReaderViewModel(initialPreferences);
        addInputListener(inputListeners);
    }

    public ReaderViewModel getViewModel() {
        return viewModel;
    }

    public boolean goToLocator(Locator locator) {
        return go(locator, false);
    }

    public boolean goToLink(Link link, boolean animated) {
        return go(link, animated);
    }
}

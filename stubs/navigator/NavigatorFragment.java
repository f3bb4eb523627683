// Stand-in for Readium's EpubNavigatorFragment under its humanised name: currentLocator as a field, and go,
// goForward and goBackward with their default arguments.
package navigator;

import kotlinx.coroutines.flow.StateFlow;

import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class NavigatorFragment extends EpubNavigatorFragment {
    public final StateFlow currentLocator;

    public NavigatorFragment(Publication publication, Locator initialLocator) {
        super(publication, initialLocator);
        this.currentLocator = getCurrentLocator();
    }

    public boolean go(Locator locator) {
        return go(locator, false);
    }

    public boolean goForward() {
        return goForward(false);
    }

    public boolean goBackward() {
        return goBackward(false);
    }
}

// Stand-in for Readium's EpubNavigatorFragment, a renderer (see RendererFragment) that also moves on
// goForward/goBackward, one reading-order resource a step.
package org.readium.r2.navigator.epub;

import java.util.List;

import org.readium.r2.navigator.RendererFragment;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public class EpubNavigatorFragment extends RendererFragment {
    public EpubNavigatorFragment(Publication publication, Locator initialLocator) {
        super(publication, initialLocator);
    }

    public boolean goForward(boolean animated) {
        return step(1, animated);
    }

    public boolean goBackward(boolean animated) {
        return step(-1, animated);
    }

    /** Moves to the start of the resource delta steps away in the reading order. */
    private boolean step(int delta, boolean animated) {
        Locator current = currentLocator.getValue();
        List<Link> readingOrder = publication.getReadingOrder();
        int index = -1;
        for (int i = 0; current != null && i < readingOrder.size(); i++) {
            if (readingOrder.get(i).url().toString().equals(current.getHref().toString())) index = i;
        }
        int target = index + delta;
        if (index < 0 || target < 0 || target >= readingOrder.size()) return false;
        return go(readingOrder.get(target), animated);
    }
}

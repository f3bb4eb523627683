// Stand-in for Readium's EpubNavigatorFragment, a renderer (see RendererFragment) that also moves on
// goForward/goBackward, one reading-order resource a step, and publishes its own locators: the resource's
// table-of-contents title and its place among the publication's positions.
package org.readium.r2.navigator.epub;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.readium.r2.navigator.RendererFragment;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.services.PositionsServiceKt;

public class EpubNavigatorFragment extends RendererFragment {
    private List<List<Locator>> positionsByReadingOrder;

    public EpubNavigatorFragment(Publication publication, Locator initialLocator) {
        super(publication, initialLocator);
        Locator start = locate(currentLocator.getValue());
        if (start != null) currentLocator.setValue(start);
    }

    /** Moves to the locator's resource when the reading order has it; else answers false and stays. */
    @Override
    public boolean go(Locator locator, boolean animated) {
        Locator located = locate(locator);
        return located != null && super.go(located, animated);
    }

    public boolean goForward(boolean animated) {
        // The stub jumps a whole reading-order resource per step. Readium's EpubNavigatorFragment
        // moves by page in paginated mode and changes resource only at a resource's end.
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

    /**
     * The locator this navigator publishes at the given place: the reading-order resource's url, the title of the
     * first table-of-contents entry (depth first) pointing at it, else the resource link's title, and the position
     * and total progression of the resource's position at that progression. Null when no resource has its href.
     */
    private Locator locate(Locator locator) {
        List<Link> readingOrder = publication.getReadingOrder();
        String href = locator == null ? null : locator.getHref().removeFragment().toString();
        for (int i = 0; href != null && i < readingOrder.size(); i++) {
            Link link = readingOrder.get(i);
            if (!link.url().toString().equals(href)) continue;
            List<Locator> positions = positions().get(i);
            Locator.Locations locations = locator.getLocations();
            double progression = locations.getProgression() != null ? locations.getProgression() : 0.0;
            Locator position = positions.get(Math.min(positions.size() - 1, (int) (progression * positions.size())));
            String title = tocTitle(publication.getTableOfContents(), href);
            return new Locator(link.url(), position.getMediaType(), title != null ? title : link.getTitle(),
                    new Locator.Locations(locations.getFragments(), locations.getProgression(), position.getLocations().getPosition(),
                            position.getLocations().getTotalProgression(), locations.getOtherLocations()),
                    locator.getText());
        }
        return null;
    }

    /** The publication's positions by reading order, computed once. */
    @SuppressWarnings("unchecked")
    private List<List<Locator>> positions() {
        if (positionsByReadingOrder == null) {
            try {
                positionsByReadingOrder = (List<List<Locator>>) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> PositionsServiceKt.positionsByReadingOrder(publication, continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return positionsByReadingOrder;
    }

    /** The title of the first entry, depth first, whose href without its fragment is this one; null when none is. */
    private static String tocTitle(List<Link> links, String href) {
        for (Link link : links) {
            if (link.url().removeFragment().toString().equals(href)) return link.getTitle();
            String title = tocTitle(link.getChildren(), href);
            if (title != null) return title;
        }
        return null;
    }
}

// Stand-in name for Readium's Locator with the Kotlin default-argument constructor the positions code calls.
package publication;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class ResourceLocator extends Locator {
    // mask bit 4: text left to its default (empty).
    public ResourceLocator(links.Href href, MediaType mediaType, String title, Locator.Locations locations, int mask) {
        // The mask is ignored, unlike Kotlin's default-argument constructor.
        super((Url) href, mediaType, title, locations, new Locator.Text(null, null, null));
    }
}

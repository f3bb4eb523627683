// Stand-in name for Readium's Locator in the navigator's locator normalisation: href as a field, and copy.
package publishing;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class ResourceLocator extends Locator {
    public final Url href;

    public ResourceLocator(Url href, MediaType mediaType, String title, Locations locations, Text text) {
        super(href, mediaType, title, locations, text);
        this.href = href;
    }

    /** The data-class copy; bit 1 of the mask keeps the media type (title, locations and text are always kept). */
    public static ResourceLocator copy(ResourceLocator locator, Url href, MediaType mediaType, int mask) {
        if ((mask & 2) != 0) mediaType = locator.getMediaType();
        // The passed href is always used, while Kotlin's copy keeps the locator's href when mask &
        // 1.
        return new ResourceLocator(href, mediaType, locator.getTitle(), locator.getLocations(), locator.getText());
    }
}

// Stand-in name for Readium's Locator as the EPUB page fragment's scroll frame holds it.
package model;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class ResourceLocator extends Locator {
    public ResourceLocator(Url href, MediaType mediaType, String title, Locations locations, Text text) {
        super(href, mediaType, title, locations, text);
    }
}

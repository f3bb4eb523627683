// Stand-in name for Readium's Link as the EPUB navigation parsers build it (href as a Url).
package app.model;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class LinkModel extends Link {
    /** The last argument is the Kotlin default-arguments mask; null arguments take their defaults. */
    public LinkModel(Url href, MediaType mediaType, String title, Set<String> rels, List<Link> children, int defaults) {
        // defaults is ignored here; Kotlin's default constructor substitutes defaults for masked
        // arguments.
        super(new Href(href), mediaType, title, rels, children);
    }
}

// Stand-in name for Readium's Link as the positions code reads it: a Link with its fields readable directly.
package publication;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class LinkModel extends Link {
    public final MediaType contentType;
    public final String title;
    // Readium's Link.duration, which the reading-progress code reads as a total progression.
    public final Double totalProgression;

    public LinkModel(Href href, MediaType mediaType, String title, Set<String> rels, List<Link> children, Double duration) {
        super(href, mediaType, title, rels, children);
        this.contentType = mediaType;
        this.title = title;
        this.totalProgression = duration;
    }

    // The link's url; base and mask are the Kotlin default-argument form and are not used.
    public static links.Href resolveHref(LinkModel link, Object base, int mask) {
        // Unlike Readium's Link.url(base), which resolves the href against base, the result here
        // never depends on base.
        return link.url();
    }
}

// Stand-in name for Readium's Link as the manifest parser builds it; mediaType is also a field.
package publication;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class LinkItem extends Link {
    public final MediaType mediaType;

    public LinkItem(Href href, MediaType mediaType, String title, Set<String> rels, List<Link> children) {
        super(href, mediaType, title, rels, children);
        this.mediaType = mediaType;
    }
}

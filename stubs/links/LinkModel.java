// Stand-in name for Readium's Link as the EPUB navigator's web-view listener receives it; toHref gives its href.
package links;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.mediatype.MediaType;

public class LinkModel extends Link {
    public LinkModel(Href href, MediaType mediaType, String title, Set<String> rels, List<Link> children) {
        super(href, mediaType, title, rels, children);
    }

    public LinkHref toHref() {
        return new LinkHref(url());
    }
}

// Stand-in name for Readium's Link as the EPUB page fragment reads it from its arguments.
package model;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class LinkModel extends links.LinkModel {
    public LinkModel(Href href, MediaType mediaType, String title, Set<String> rels, List<Link> children) {
        super(href, mediaType, title, rels, children);
    }
}

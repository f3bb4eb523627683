// Stand-in for Readium's Link: href, media type, title and child links; only the members callers use.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public class Link {
    private final Href href;
    private final MediaType mediaType;
    private final String title;
    private final Set<String> rels;
    private final List<Link> children;

    public Link(Href href, MediaType mediaType) {
        this(href, mediaType, null, Collections.<Link>emptyList());
    }

    public Link(Href href, MediaType mediaType, String title, List<Link> children) {
        this(href, mediaType, title, null, children);
    }

    public Link(Href href, MediaType mediaType, String title, Set<String> rels, List<Link> children) {
        this.href = href;
        this.mediaType = mediaType;
        this.title = title;
        this.rels = rels != null ? rels : Collections.<String>emptySet();
        this.children = children != null ? children : Collections.<Link>emptyList();
    }

    public Href getHref() {
        return href;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public Set<String> getRels() {
        return rels;
    }

    public List<Link> getChildren() {
        return children;
    }

    /** The link's target as a Url. */
    public Url url() {
        return href.resolve();
    }

    @Override
    public String toString() {
        // Leaves out rels, which Readium's Link, a data class, includes in its toString along with
        // its other properties.
        return "Link(href=" + href + ", mediaType=" + mediaType + ", title=" + title + ", children=" + children + ")";
    }
}

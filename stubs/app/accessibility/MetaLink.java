// Stand-in for Readium's EPUB MetadataItem.Link: a <link> href with its rels, media type and properties.
package app.accessibility;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.util.Url;

public final class MetaLink extends MetaEntry {
    public final Url href;
    public final Set rels;
    public final String mediaType;
    public final List properties;

    public MetaLink(String id, String refines, List children, Url href, Set rels, String mediaType, List properties) {
        super(id, refines, children);
        this.href = href;
        this.rels = rels;
        this.mediaType = mediaType;
        this.properties = properties;
    }
}

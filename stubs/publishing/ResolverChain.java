// Stand-in name for Readium's Manifest in the navigator's locator normalisation: its link lists and the href lookup.
package publishing;

import java.util.List;
import java.util.Map;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.Metadata;
import org.readium.r2.shared.util.Url;

public final class ResolverChain extends Manifest {
    /** The resources and the links, which Manifest keeps private; its readingOrder is already public. */
    public final List resources;
    public final List links;

    public ResolverChain(List context, Metadata metadata, List links, List readingOrder, List resources,
                         List tableOfContents, Map subcollections) {
        super(context, metadata, links, readingOrder, resources, tableOfContents, subcollections);
        this.resources = resources;
        this.links = links;
    }

    /** The first link, children searched depth-first, whose href is this url (Readium's deepLinkWithHref). */
    public static <L extends Link> L findLink(List<L> links, Url href) {
        for (L link : links) {
            if (link.url().equals(href)) return link;
            @SuppressWarnings("unchecked")
            L child = findLink((List<L>) (List) link.getChildren(), href);
            if (child != null) return child;
        }
        return null;
    }
}

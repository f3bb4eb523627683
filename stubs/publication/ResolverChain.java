// Stand-in name for Readium's Manifest as the manifest parser builds it.
package publication;

import java.util.List;
import java.util.Map;

import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.Metadata;

public final class ResolverChain extends Manifest {
    public ResolverChain(List context, Metadata metadata, List links, List readingOrder, List resources,
                         List tableOfContents, Map subcollections) {
        super(context, metadata, links, readingOrder, resources, tableOfContents, subcollections);
    }
}

// Stand-in name for Readium's Publication in the navigator's locator normalisation: its manifest and base url.
package publishing;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.Url;

public final class Publication extends org.readium.r2.shared.publication.Publication {
    public final ResolverChain resolverChain;

    public Publication(ResolverChain manifest) {
        super(manifest);
        this.resolverChain = manifest;
    }

    /** The base url: the href of the link with rel "self", or null (Readium's baseUrl). */
    public Url href() {
        for (Link link : getLinks()) {
            if (link.getRels().contains("self")) return link.url();
        }
        return null;
    }
}

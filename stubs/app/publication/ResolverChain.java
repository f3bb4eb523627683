// Stand-in for the publication view a Readium service context gives its factories: the reading-order links and the manifest source.
package app.publication;

import java.util.List;

public final class ResolverChain {
    public final List entries;
    public final Object source;

    public ResolverChain(List entries, Object source) {
        this.entries = entries;
        this.source = source;
    }
}

// Stand-in for a link's href as the EPUB navigator compares them: equal when their urls are equal.
package links;

import org.readium.r2.shared.util.Url;

public final class LinkHref {
    public final Url url;

    public LinkHref(Url url) {
        this.url = url;
    }

    public Url getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkHref && java.util.Objects.equals(((LinkHref) o).url, url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}

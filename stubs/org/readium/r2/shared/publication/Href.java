// Stand-in for Readium's Href (a non-templated link target): only the members callers use.
package org.readium.r2.shared.publication;

import org.readium.r2.shared.util.Url;

public final class Href {
    private final Url url;

    public Href(Url url) {
        this.url = url;
    }

    /** The target as a Url (no base, no template parameters). */
    public Url resolve() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Href && url.equals(((Href) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}

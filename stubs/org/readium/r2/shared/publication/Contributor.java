// Stand-in for Readium's Contributor: a name, its sort form, identifier, roles, position and links.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class Contributor {
    public final LocalizedString localizedName;
    public final LocalizedString localizedSortAs;
    public final String identifier;
    public final Set<String> roles;
    public final Double position;
    public final List<Link> links;

    public Contributor(LocalizedString localizedName, LocalizedString localizedSortAs, String identifier,
                       Set<String> roles, Double position, List<Link> links) {
        this.localizedName = localizedName;
        this.localizedSortAs = localizedSortAs;
        this.identifier = identifier;
        this.roles = roles != null ? roles : Collections.<String>emptySet();
        this.position = position;
        this.links = links != null ? links : Collections.<Link>emptyList();
    }

    public String getName() {
        return localizedName.getString();
    }

    @Override
    public String toString() {
        // Shortens the property names and leaves out links. Readium's Contributor, a data class,
        // lists every property under its own name.
        return "Contributor(name=" + localizedName + ", sortAs=" + localizedSortAs + ", identifier=" + identifier
                + ", roles=" + roles + ", position=" + position + ")";
    }
}

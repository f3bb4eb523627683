// Stand-in for Readium's Subject: a name, its sort form, scheme, code and links.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;

public class Subject {
    public final LocalizedString localizedName;
    public final LocalizedString localizedSortAs;
    public final String scheme;
    public final String code;
    public final List<Link> links;

    public Subject(LocalizedString localizedName, LocalizedString localizedSortAs, String scheme, String code, List<Link> links) {
        this.localizedName = localizedName;
        this.localizedSortAs = localizedSortAs;
        this.scheme = scheme;
        this.code = code;
        this.links = links != null ? links : Collections.<Link>emptyList();
    }

    public String getName() {
        return localizedName.getString();
    }
}

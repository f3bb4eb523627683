// Stand-in name for Readium's Subject as the manifest parser builds it.
package publication;

import java.util.List;

import org.readium.r2.shared.publication.LocalizedString;

public final class Subject extends org.readium.r2.shared.publication.Subject {
    public Subject(LocalizedString localizedName, LocalizedString localizedSortAs, String scheme, String code, List links) {
        super(localizedName, localizedSortAs, scheme, code, links);
    }
}

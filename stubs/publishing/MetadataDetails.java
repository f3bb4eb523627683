// Stand-in name for Readium's Contributor as the EPUB metadata adapter builds it (no links).
package publishing;

import java.util.Set;

import org.readium.r2.shared.publication.Contributor;
import org.readium.r2.shared.publication.LocalizedString;

public final class MetadataDetails extends Contributor {
    /** The last argument is the Kotlin default-arguments mask; the links take their default. */
    public MetadataDetails(LocalizedString localizedName, LocalizedString localizedSortAs, String identifier,
                           Set<String> roles, Double position, int defaults) {
        super(localizedName, localizedSortAs, identifier, roles, position, null);
    }
}

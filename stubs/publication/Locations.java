// Stand-in name for Readium's Locator.Locations with the Kotlin default-argument constructor the positions code calls.
package publication;

import java.util.Collections;
import java.util.List;

import org.readium.r2.shared.publication.Locator;

public final class Locations extends Locator.Locations {
    // mask: bit 0 fragments, bit 1 progression, bit 2 position, bit 3 totalProgression left to their defaults.
    public Locations(List<String> fragments, Double progression, Integer position, Double totalProgression, int mask) {
        super((mask & 1) != 0 ? Collections.emptyList() : fragments, (mask & 2) != 0 ? null : progression,
                (mask & 4) != 0 ? null : position, (mask & 8) != 0 ? null : totalProgression, Collections.emptyMap());
    }
}

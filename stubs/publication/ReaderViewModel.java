// Stand-in name for Readium's Metadata as the manifest parser builds it.
package publication;

import java.util.List;
import java.util.Map;
import java.util.Set;

import href.Timestamp;
import org.readium.r2.shared.publication.Metadata;

public final class ReaderViewModel extends Metadata {
    public ReaderViewModel(String identifier, String type, Set conformsTo, LocalizedText title, LocalizedText subtitle,
                           LocalizedText sortAs, Timestamp modified, Timestamp published, AccessibilityInfo accessibility,
                           List languages, List subjects, List authors, List translators, List editors, List artists,
                           List illustrators, List letterers, List pencilers, List colorists, List inkers,
                           List narrators, List contributors, List publishers, List imprints,
                           ReadingProgression readingProgression, String description, Double duration,
                           Integer numberOfPages, Map belongsTo, TdmInfo tdm, Map otherMetadata) {
        super(identifier, type, conformsTo, title, subtitle, sortAs, modified, published, accessibility, languages,
                subjects, authors, translators, editors, artists, illustrators, letterers, pencilers, colorists,
                inkers, narrators, contributors, publishers, imprints,
                readingProgression != null ? readingProgression.value : null, description, duration, numberOfPages,
                belongsTo, tdm, otherMetadata);
    }
}

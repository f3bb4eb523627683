// Stand-in for Readium's publication Metadata: only the members callers use.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Metadata {
    public final String identifier;
    public final String type;
    public final Set<?> conformsTo;
    private final LocalizedString localizedTitle;
    public final LocalizedString localizedSubtitle;
    public final LocalizedString localizedSortAs;
    /** Modification and publication dates, accessibility and TDM as the parser gives them. */
    public final Object modified;
    public final Object published;
    public final Object accessibility;
    public final List<String> languages;
    public final List<? extends Subject> subjects;
    public final List<? extends Contributor> authors, translators, editors, artists, illustrators, letterers,
            pencilers, colorists, inkers, narrators, contributors, publishers, imprints;
    public final ReadingProgression readingProgression;
    public final String description;
    public final Double duration;
    public final Integer numberOfPages;
    public final Map<String, ?> belongsTo;
    public final Object tdm;
    public final Map<String, ?> otherMetadata;

    public Metadata(LocalizedString localizedTitle) {
        this(null, null, null, localizedTitle, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public Metadata(String identifier, String type, Set<?> conformsTo, LocalizedString localizedTitle,
                    LocalizedString localizedSubtitle, LocalizedString localizedSortAs, Object modified,
                    Object published, Object accessibility, List<String> languages, List<? extends Subject> subjects,
                    List<? extends Contributor> authors, List<? extends Contributor> translators,
                    List<? extends Contributor> editors, List<? extends Contributor> artists,
                    List<? extends Contributor> illustrators, List<? extends Contributor> letterers,
                    List<? extends Contributor> pencilers, List<? extends Contributor> colorists,
                    List<? extends Contributor> inkers, List<? extends Contributor> narrators,
                    List<? extends Contributor> contributors, List<? extends Contributor> publishers,
                    List<? extends Contributor> imprints, ReadingProgression readingProgression, String description,
                    Double duration, Integer numberOfPages, Map<String, ?> belongsTo, Object tdm,
                    Map<String, ?> otherMetadata) {
        this.identifier = identifier;
        this.type = type;
        // Null sets, lists and maps become empty here, where Readium types them as non-null with
        // empty defaults.
        this.conformsTo = conformsTo != null ? conformsTo : Collections.emptySet();
        this.localizedTitle = localizedTitle;
        this.localizedSubtitle = localizedSubtitle;
        this.localizedSortAs = localizedSortAs;
        this.modified = modified;
        this.published = published;
        this.accessibility = accessibility;
        this.languages = languages != null ? languages : Collections.<String>emptyList();
        this.subjects = orEmpty(subjects);
        this.authors = orEmpty(authors);
        this.translators = orEmpty(translators);
        this.editors = orEmpty(editors);
        this.artists = orEmpty(artists);
        this.illustrators = orEmpty(illustrators);
        this.letterers = orEmpty(letterers);
        this.pencilers = orEmpty(pencilers);
        this.colorists = orEmpty(colorists);
        this.inkers = orEmpty(inkers);
        this.narrators = orEmpty(narrators);
        this.contributors = orEmpty(contributors);
        this.publishers = orEmpty(publishers);
        this.imprints = orEmpty(imprints);
        this.readingProgression = readingProgression;
        this.description = description;
        this.duration = duration;
        this.numberOfPages = numberOfPages;
        this.belongsTo = belongsTo != null ? belongsTo : Collections.<String, Object>emptyMap();
        this.tdm = tdm;
        this.otherMetadata = otherMetadata != null ? otherMetadata : Collections.<String, Object>emptyMap();
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }

    public LocalizedString getLocalizedTitle() {
        return localizedTitle;
    }

    public String getTitle() {
        return localizedTitle != null ? localizedTitle.getString() : null;
    }

    /** The first language, as a Language (Readium's Metadata.language); null when none is declared. */
    public app.reader.values.LanguageTag getLanguage() {
        // Gives the app's LanguageTag, where Readium's Metadata.language gives its own Language
        // type.
        return languages.isEmpty() ? null : new app.reader.values.LanguageTag(languages.get(0));
    }
}

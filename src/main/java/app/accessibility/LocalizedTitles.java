/*
 * Holds a title, its sort key and a subtitle as LocalizedText values, any of which may be null,
 * with value equality, hashing and a Result(...) string form.
 */
package app.accessibility;

import app.metadata.LocalizedText;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedTitles {
    public final LocalizedText localizedTitle;
    public final LocalizedText localizedSortAs;
    public final LocalizedText localizedSubtitle;

    public LocalizedTitles(LocalizedText title, LocalizedText sortAs, LocalizedText subtitle) {
        this.localizedTitle = title;
        this.localizedSortAs = sortAs;
        this.localizedSubtitle = subtitle;
    }

    /**
     * All three fields are compared through Intrinsics.areEqual, so two null fields count as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedTitles)) {
            return false;
        }
        LocalizedTitles that = (LocalizedTitles) other;
        return Intrinsics.areEqual(this.localizedTitle, that.localizedTitle) && Intrinsics.areEqual(this.localizedSortAs, that.localizedSortAs) && Intrinsics.areEqual(this.localizedSubtitle, that.localizedSubtitle);
    }

    @Override
    public final int hashCode() {
        LocalizedText title = this.localizedTitle;
        // Folds the fields as ((title*31)+sortAs)*31+subtitle, using 0 for null and each field's
        // translations hash. For example, hashes 1, null and 2 give 961+2 = 963.
        int titleHash = (title == null ? 0 : title.translations.hashCode()) * 31;
        LocalizedText sortAs = this.localizedSortAs;
        int sortAsHash = (titleHash + (sortAs == null ? 0 : sortAs.translations.hashCode())) * 31;
        LocalizedText subtitle = this.localizedSubtitle;
        return sortAsHash + (subtitle != null ? subtitle.translations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(localizedTitle=" + this.localizedTitle + ", localizedSortAs=" + this.localizedSortAs + ", localizedSubtitle=" + this.localizedSubtitle + ")";
    }
}

package app.accessibility;

import app.metadata.LocalizedText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the three localized title fields. Any of them may be null.
 */
public final class LocalizedTitles {
    public final LocalizedText localizedTitle;
    public final LocalizedText localizedSortAs;
    public final LocalizedText localizedSubtitle;

    public LocalizedTitles(LocalizedText localizedText, LocalizedText localizedText2, LocalizedText localizedText3) {
        this.localizedTitle = localizedText;
        this.localizedSortAs = localizedText2;
        this.localizedSubtitle = localizedText3;
    }

    /**
     * All three fields are compared through ArgumentChecks.areEqual, so two null fields count as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedTitles)) {
            return false;
        }
        LocalizedTitles localizedTitles = (LocalizedTitles) obj;
        return Intrinsics.areEqual(this.localizedTitle, localizedTitles.localizedTitle) && Intrinsics.areEqual(this.localizedSortAs, localizedTitles.localizedSortAs) && Intrinsics.areEqual(this.localizedSubtitle, localizedTitles.localizedSubtitle);
    }

    /**
     * This is a 31-multiplier hash over each field's translations, taken in title, sortAs,
     * subtitle order. A null field contributes 0.
     */
    @Override
    public final int hashCode() {
        LocalizedText localizedText = this.localizedTitle;
        int hashCode = (localizedText == null ? 0 : localizedText.translations.hashCode()) * 31;
        LocalizedText localizedText2 = this.localizedSortAs;
        int hashCode2 = (hashCode + (localizedText2 == null ? 0 : localizedText2.translations.hashCode())) * 31;
        LocalizedText localizedText3 = this.localizedSubtitle;
        return hashCode2 + (localizedText3 != null ? localizedText3.translations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(localizedTitle=" + this.localizedTitle + ", localizedSortAs=" + this.localizedSortAs + ", localizedSubtitle=" + this.localizedSubtitle + ")";
    }
}

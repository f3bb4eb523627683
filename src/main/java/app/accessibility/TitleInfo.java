/*
 * Immutable value holding a title, an optional sort form, a type and a display sequence. equals
 * compares all four fields with null-safe checks, and hashCode folds the same fields using the
 * multiply-by-31 pattern.
 */
package app.accessibility;

import kotlin.jvm.internal.Intrinsics;
import publication.LocalizedText;

public final class TitleInfo {
    public final LocalizedText title;
    public final LocalizedText fileAs;
    public final String type;
    public final Integer displaySeq;

    public TitleInfo(LocalizedText value, LocalizedText fileAs, String type, Integer displaySeq) {
        this.title = value;
        this.fileAs = fileAs;
        this.type = type;
        this.displaySeq = displaySeq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleInfo)) {
            return false;
        }
        TitleInfo that = (TitleInfo) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileAs, that.fileAs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.displaySeq, that.displaySeq);
    }

    @Override
    public final int hashCode() {
        // Hashes the text of title and fileAs rather than the LocalizedText objects, so title must
        // be non-null here. With fileAs, type and displaySeq all null, the result is
        // title.value.hashCode() * 29791 (31 cubed), wrapping on int overflow.
        int result = this.title.value.hashCode() * 31;
        LocalizedText fileAs = this.fileAs;
        int withFileAs = (result + (fileAs == null ? 0 : fileAs.value.hashCode())) * 31;
        String type = this.type;
        int withType = (withFileAs + (type == null ? 0 : type.hashCode())) * 31;
        Integer displaySeq = this.displaySeq;
        return withType + (displaySeq != null ? displaySeq.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Title(value=" + this.title + ", fileAs=" + this.fileAs + ", type=" + this.type + ", displaySeq=" + this.displaySeq + ")";
    }

}

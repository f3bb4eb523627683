package app.readium;

import java.util.Objects;

/**
 * Value type for an installed font. equals and hashCode cover all three fields, so fonts that
 * differ only in path are distinct.
 */
public final class FontDecl {
    public final String family;
    public final String ext;
    public final String path;

    /** Path under which the font is exposed to the publication. */
    public final String entryPath() {
        // Example: family "Serif" and ext "ttf" end in "Serif.ttf". Fonts with the same family and
        // ext share one entry path.
        // The family is percent-encoded, so "Noto Serif" or a Chinese family still makes a valid Url.
        return "_soltetor_fonts/" + android.net.Uri.encode(family) + "." + ext;
    }

    public FontDecl(String family, String ext, String path) {
        this.family = family;
        this.ext = ext;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontDecl)) return false;
        FontDecl other = (FontDecl) o;
        if (!Objects.equals(this.family, other.family)) return false;
        if (!Objects.equals(this.ext, other.ext)) return false;
        if (!Objects.equals(this.path, other.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields must be non-null. Unlike equals, this throws on null.
        int result = family.hashCode();
        result = 31 * result + ext.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FontDecl(family=" + family + ", ext=" + ext + ", path=" + path + ")";
    }
}

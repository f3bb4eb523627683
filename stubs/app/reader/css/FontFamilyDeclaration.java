// Stand-in for Readium's FontFamilyDeclaration: a font family name and the families it falls back to.
package app.reader.css;

import java.util.List;

public final class FontFamilyDeclaration {
    public final String name;
    public final List<String> dependencies;

    public FontFamilyDeclaration(String name, List<String> dependencies) {
        this.name = name;
        this.dependencies = dependencies;
    }
}

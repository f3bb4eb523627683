// Stand-in for Readium navigator's MutableFontFaceDeclaration: an @font-face being declared, with its sources.
package css;

import java.util.ArrayList;
import java.util.List;

public final class FontFaceBuilder {
    public final List<FontFaceSource> sources = new ArrayList<>();
}

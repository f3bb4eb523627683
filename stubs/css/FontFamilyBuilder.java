// Stand-in for Readium navigator's MutableFontFamilyDeclaration: a font family being declared, with its @font-face declarations.
package css;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FontFamilyBuilder {
    public final String fontFamily;
    public final List<FontFaceBuilder> fontFaces = new ArrayList<>();

    public FontFamilyBuilder(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    /** Declares one @font-face, built by the action. */
    public void addFontFace(Function1<Object, Object> builderAction) {
        FontFaceBuilder face = new FontFaceBuilder();
        builderAction.invoke(face);
        fontFaces.add(face);
    }
}

// Stand-in for Readium's ReadiumCss: layout, Readium CSS defaults, user properties, font declarations, Google fonts and assets base.
package app.reader.css;

import java.util.List;

import org.readium.r2.shared.util.Url;

public final class ViewState {
    public final LayoutSettings layout;
    public final RsProperties properties;
    public final TextStyle textStyle;
    public final List fontFamilyDeclarations;
    public final List googleFonts;
    public final Url assetsBaseHref;

    public ViewState(LayoutSettings layout, RsProperties properties, TextStyle textStyle, List fontFamilyDeclarations,
                     List googleFonts, Url assetsBaseHref) {
        this.layout = layout;
        this.properties = properties;
        this.textStyle = textStyle;
        this.fontFamilyDeclarations = fontFamilyDeclarations;
        this.googleFonts = googleFonts;
        this.assetsBaseHref = assetsBaseHref;
    }
}

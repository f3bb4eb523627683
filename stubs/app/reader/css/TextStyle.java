// Stand-in for Readium's ReadiumCss UserProperties: the user settings as Readium CSS properties.
package app.reader.css;

import java.util.List;
import java.util.Map;

import app.reader.values.LengthValue;

public final class TextStyle {
    public final ViewMode view;
    public final ColumnCount colCount;
    public final Double lineHeight;
    public final Theme appearance;
    public final Boolean darkenImages;
    public final Boolean invertImages;
    public final ColorValue textColor;
    public final ColorValue backgroundColor;
    public final Boolean fontOverride;
    public final List fontFamily;
    public final Spacing pageMargins;
    public final boolean publisherStyles;
    public final Double lineLength;
    public final TextAlignment textAlign;
    public final LengthValue letterSpacing;
    public final Dimension wordSpacing;
    public final Dimension paraIndent;
    public final Dimension paraSpacing;
    public final Dimension pageGutter;
    public final Hyphens bodyHyphens;
    public final Ligatures ligatures;
    public final boolean a11yNormalize;
    public final Map fontVariations;

    public TextStyle(ViewMode view, ColumnCount colCount, Double lineHeight, Theme appearance, Boolean darkenImages,
                     Boolean invertImages, ColorValue textColor, ColorValue backgroundColor, Boolean fontOverride,
                     List fontFamily, Spacing pageMargins, boolean publisherStyles, Double lineLength,
                     TextAlignment textAlign, LengthValue letterSpacing, Dimension wordSpacing, Dimension paraIndent,
                     Dimension paraSpacing, Dimension pageGutter, Hyphens bodyHyphens, Ligatures ligatures,
                     boolean a11yNormalize, Map fontVariations) {
        this.view = view;
        this.colCount = colCount;
        this.lineHeight = lineHeight;
        this.appearance = appearance;
        this.darkenImages = darkenImages;
        this.invertImages = invertImages;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontOverride = fontOverride;
        this.fontFamily = fontFamily;
        this.pageMargins = pageMargins;
        this.publisherStyles = publisherStyles;
        this.lineLength = lineLength;
        this.textAlign = textAlign;
        this.letterSpacing = letterSpacing;
        this.wordSpacing = wordSpacing;
        this.paraIndent = paraIndent;
        this.paraSpacing = paraSpacing;
        this.pageGutter = pageGutter;
        this.bodyHyphens = bodyHyphens;
        this.ligatures = ligatures;
        this.a11yNormalize = a11yNormalize;
        this.fontVariations = fontVariations;
    }
}

// Stand-in for Readium's EpubPreferences: the settings this app sets (null = not set); the mask marks defaulted parameters.
package epub;

import colors.ColorInfo;

public final class ReaderPreferences {
    public final ColorInfo backgroundColor;
    public final String fontFamily;
    public final Double fontSize;
    public final Double lineHeight;
    public final Boolean publisherStyles;
    public final Boolean scroll;
    public final ColorInfo textColor;

    /**
     * defaultsMask is ignored and every argument is stored as passed, whereas Kotlin's default
     * constructor would put the default in place of each flagged parameter.
     */
    public ReaderPreferences(ColorInfo backgroundColor, String fontFamily, Double fontSize, Double lineHeight,
                             Boolean publisherStyles, Boolean scroll, ColorInfo textColor, int defaultsMask) {
        this.backgroundColor = backgroundColor;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.publisherStyles = publisherStyles;
        this.scroll = scroll;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "ReaderPreferences(backgroundColor=" + backgroundColor + ", fontFamily=" + fontFamily + ", fontSize="
                + fontSize + ", lineHeight=" + lineHeight + ", publisherStyles=" + publisherStyles + ", scroll="
                + scroll + ", textColor=" + textColor + ")";
    }
}

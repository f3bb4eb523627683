// Stand-in for Readium's ReadiumCss TextAlign: the CSS text alignment.
package app.reader.css;

public enum TextAlignment {
    START, LEFT, RIGHT, JUSTIFY
}

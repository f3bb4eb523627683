// Stand-in for Readium's ReadiumCss Appearance: the night and sepia themes.
package app.reader.css;

public enum Theme {
    NIGHT, SEPIA
}

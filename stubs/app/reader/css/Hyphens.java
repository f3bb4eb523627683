// Stand-in for Readium's ReadiumCss Hyphens: the body hyphenation.
package app.reader.css;

public enum Hyphens {
    NONE, AUTO
}

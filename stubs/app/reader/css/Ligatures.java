// Stand-in for Readium's ReadiumCss Ligatures: the ligature setting.
package app.reader.css;

public enum Ligatures {
    NONE, COMMON
}

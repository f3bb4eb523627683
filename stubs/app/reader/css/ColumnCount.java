// Stand-in for Readium's ReadiumCss ColCount: the CSS column count.
package app.reader.css;

public enum ColumnCount {
    AUTO, ONE, TWO
}

// Stand-in for Readium's ReadiumCss View: paged or scrolled.
package app.reader.css;

public enum ViewMode {
    PAGED, SCROLL
}

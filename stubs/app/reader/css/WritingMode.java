// Stand-in for Readium's ReadiumCss Layout.Stylesheets: the stylesheet set for the writing mode.
package app.reader.css;

public enum WritingMode {
    Default, Rtl, CjkVertical, CjkHorizontal
}

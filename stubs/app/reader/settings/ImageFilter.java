// Stand-in for Readium's navigator ImageFilter: darken or invert images.
package app.reader.settings;

public enum ImageFilter {
    DARKEN, INVERT
}

// Stand-in for Readium's navigator TextAlign preference.
package app.reader.settings;

public enum TextAlign {
    START, LEFT, RIGHT, CENTER, JUSTIFY, END
}

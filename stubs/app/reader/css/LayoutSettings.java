// Stand-in for Readium's ReadiumCss Layout: language, stylesheets and reading progression.
package app.reader.css;

import app.reader.settings.ReaderState;
import app.reader.values.LanguageTag;

public final class LayoutSettings {
    public final LanguageTag language;
    public final WritingMode stylesheets;
    public final ReaderState readingProgression;

    public LayoutSettings(LanguageTag language, WritingMode stylesheets, ReaderState readingProgression) {
        this.language = language;
        this.stylesheets = stylesheets;
        this.readingProgression = readingProgression;
    }
}

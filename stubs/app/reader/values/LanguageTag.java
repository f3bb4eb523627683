// Stand-in for Readium's Language: a BCP-47 language code.
package app.reader.values;

import java.util.Locale;

public final class LanguageTag {
    public final String code;

    public LanguageTag(String code) {
        this.code = code;
    }

    /** Whether the language, region left out, is Chinese, Japanese or Korean. */
    public boolean isCjk() {
        String language = code.split("[-_]", 2)[0].toLowerCase(Locale.ROOT);
        return language.equals("zh") || language.equals("ja") || language.equals("ko");
    }
}

// Stand-in for Readium's LocalizedString: translations of a text by language (null key for the default one).
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalizedString {
    /** Translations by BCP-47 language tag; the null key holds the text of unknown language. */
    public final Map<String, Translation> translations;

    public LocalizedString(String string) {
        this(string, null);
    }

    public LocalizedString(String value, String lang) {
        this(Collections.singletonMap(lang, new Translation(value)));
    }

    public LocalizedString(Map<String, ? extends Translation> translations) {
        this.translations = Collections.unmodifiableMap(new LinkedHashMap<String, Translation>(translations));
    }

    /** The default translation: the one without language, else the first. */
    public Translation getDefaultTranslation() {
        // Readium's default translation also tries the device locale's tag, then "und", then "en",
        // before falling back to the first one. Here only the entry without a language and the
        // first one are tried.
        Translation translation = translations.get(null);
        if (translation == null && !translations.isEmpty()) translation = translations.values().iterator().next();
        return translation != null ? translation : new Translation("");
    }

    /** The default translation's text. */
    public String getString() {
        return getDefaultTranslation().string;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalizedString && translations.equals(((LocalizedString) other).translations);
    }

    @Override
    public int hashCode() {
        return translations.hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }

    /** One translation of a LocalizedString. */
    public static class Translation {
        public final String string;

        public Translation(String string) {
            this.string = string;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Translation && string.equals(((Translation) other).string);
        }

        @Override
        public int hashCode() {
            return string.hashCode();
        }

        @Override
        public String toString() {
            return "Translation(string=" + string + ")";
        }
    }
}

// Stand-in name for Readium's LocalizedString as the EPUB metadata adapter builds it.
package publishing;

import java.util.Map;

import org.readium.r2.shared.publication.LocalizedString;

public final class LocalizedText extends LocalizedString {
    public LocalizedText(String value, String lang) {
        super(value, lang);
    }

    public LocalizedText(Map<String, ? extends Translation> translations) {
        super(translations);
    }
}

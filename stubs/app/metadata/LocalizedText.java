// Stand-in name for Readium's LocalizedString (translations by language).
package app.metadata;

import java.util.Map;

import org.readium.r2.shared.publication.LocalizedString;

public final class LocalizedText extends LocalizedString {
    public LocalizedText(Map<String, ? extends Translation> translations) {
        super(translations);
    }
}

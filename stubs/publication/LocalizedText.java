// Stand-in name for Readium's LocalizedString; `value` is its translations map.
package publication;

import java.util.Map;

import org.readium.r2.shared.publication.LocalizedString;

public final class LocalizedText extends LocalizedString {
    public final Map<String, Translation> value;

    public LocalizedText(Map<String, ? extends Translation> translations) {
        super(translations);
        this.value = this.translations;
    }
}

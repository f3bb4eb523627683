// Stand-in name for Readium's LocalizedString.Translation.
package publishing;

import org.readium.r2.shared.publication.LocalizedString;

public final class TextValue extends LocalizedString.Translation {
    public TextValue(String string) {
        super(string);
    }
}

// Stand-in for Readium's LocalizedString.fromJSON: a string, or an object of translations by language.
package parsing;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.readium.r2.shared.publication.LocalizedString;

import publication.LocalizedText;
import warnings.WarningLog;

public final class LocalizedTextParser {
    private LocalizedTextParser() {}

    /** The localized text of the JSON value, or null (with a warning for a value of another kind). */
    public static LocalizedText parse(Object json, WarningLog warnings) {
        if (json == null || json == JSONObject.NULL) return null;
        LinkedHashMap<String, LocalizedString.Translation> translations = new LinkedHashMap<>();
        if (json instanceof String) {
            translations.put(null, new LocalizedString.Translation((String) json));
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value instanceof String) {
                    translations.put(key.equals("und") ? null : key, new LocalizedString.Translation((String) value));
                } else {
                    WarningReporter.report(warnings, LocalizedString.class, "invalid translation for " + key, 8);
                }
            }
        } else {
            WarningReporter.report(warnings, LocalizedString.class, "invalid localized string object", 8);
            return null;
        }
        return new LocalizedText(translations);
    }
}

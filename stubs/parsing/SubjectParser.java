// Stand-in for Readium's Subject.fromJSON: a name string, or an object with name, sortAs, scheme, code and links.
package parsing;

import org.json.JSONArray;
import org.json.JSONObject;

import app.accessibility.LinkParser;
import publication.LocalizedText;
import publication.Subject;
import warnings.WarningLog;

public final class SubjectParser {
    private SubjectParser() {}

    /** The subject, or null (with a warning) when it has no valid name. */
    public static Subject parse(Object json, WarningLog warnings) {
        if (json instanceof String) {
            return new Subject(LocalizedTextParser.parse(json, warnings), null, null, null, null);
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            LocalizedText name = LocalizedTextParser.parse(object.opt("name"), warnings);
            if (name == null) {
                WarningReporter.report(warnings, Subject.class, "[name] is required", 8);
                return null;
            }
            Object links = object.opt("links");
            return new Subject(name, LocalizedTextParser.parse(object.opt("sortAs"), warnings),
                    JsonReaders.optNullableString(object, "scheme"), JsonReaders.optNullableString(object, "code"),
                    LinkParser.parseList(links instanceof JSONArray ? (JSONArray) links : null, warnings));
        }
        return null;
    }
}

// Stand-in for Readium's Contributor.fromJSONArray: a name string, an object, or an array of either.
package parsing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.readium.r2.shared.publication.Contributor;

import app.accessibility.LinkParser;
import publication.LocalizedText;
import warnings.WarningLog;

public final class ContributorParser {
    private ContributorParser() {}

    /** The contributors of the JSON value; invalid items are left out with a warning. */
    public static List<Contributor> parseList(Object json, WarningLog warnings) {
        ArrayList<Contributor> contributors = new ArrayList<>();
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                Contributor contributor = parse(array.opt(i), warnings);
                if (contributor != null) contributors.add(contributor);
            }
        } else {
            Contributor contributor = parse(json, warnings);
            if (contributor != null) contributors.add(contributor);
        }
        return contributors;
    }

    private static Contributor parse(Object json, WarningLog warnings) {
        if (json instanceof String) {
            return new Contributor(LocalizedTextParser.parse(json, warnings), null, null, null, null, null);
        }
        if (!(json instanceof JSONObject)) return null;
        JSONObject object = (JSONObject) json;
        LocalizedText name = LocalizedTextParser.parse(object.opt("name"), warnings);
        if (name == null) {
            WarningReporter.report(warnings, Contributor.class, "[name] is required", 8);
            return null;
        }
        Object position = object.opt("position");
        Object links = object.opt("links");
        return new Contributor(name, LocalizedTextParser.parse(object.opt("sortAs"), warnings),
                JsonReaders.optNullableString(object, "identifier"),
                new LinkedHashSet<>(JsonReaders.optStringList(object, "role", false)),
                position instanceof Number ? ((Number) position).doubleValue() : null,
                LinkParser.parseList(links instanceof JSONArray ? (JSONArray) links : null, warnings));
    }
}

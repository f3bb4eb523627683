// Stand-in for Readium's Link.fromJSONArray: links with href, type, title, rel and children.
package app.accessibility;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

import parsing.JsonReaders;
import parsing.WarningReporter;
import publication.LinkItem;
import warnings.WarningLog;

public final class LinkParser {
    private LinkParser() {}

    /** The links of the array (empty for null); objects without a valid href are left out with a warning. */
    public static List parseList(JSONArray array, WarningLog warnings) {
        ArrayList<LinkItem> links = new ArrayList<>();
        if (array == null) return links;
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (!(item instanceof JSONObject)) continue;
            JSONObject json = (JSONObject) item;
            String hrefValue = JsonReaders.optNullableString(json, "href");
            Url url = hrefValue != null ? Url.of(hrefValue) : null;
            if (url == null) {
                WarningReporter.report(warnings, LinkItem.class, "[href] is required", 8);
                continue;
            }
            String type = JsonReaders.optNullableString(json, "type");
            Object children = json.opt("children");
            // Reads only href, type, title, rel and children, while Readium's Link.fromJSON also
            // reads templated, properties, height, width, bitrate, duration, languages and
            // alternates.
            links.add(new LinkItem(new Href(url), type != null ? new MediaType(type) : null,
                    JsonReaders.optNullableString(json, "title"),
                    new LinkedHashSet<>(JsonReaders.optStringList(json, "rel", false)),
                    parseList(children instanceof JSONArray ? (JSONArray) children : null, warnings)));
        }
        return links;
    }
}

// Stand-in for Readium's PublicationCollection.collectJSONObjects: the root's remaining keys as sub-collections.
package parsing;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import warnings.WarningLog;

public final class RemainingProperties {
    private RemainingProperties() {}

    /** Each remaining key whose value is an object or an array, with that value as maps and lists. */
    public static LinkedHashMap collect(JSONObject json, WarningLog warnings) {
        LinkedHashMap<String, Object> collections = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject || value instanceof org.json.JSONArray) {
                // Values stay plain maps and lists, unlike Readium, which parses each into
                // PublicationCollection objects.
                collections.put(key, JsonReaders.unwrap(value));
            }
        }
        return collections;
    }
}

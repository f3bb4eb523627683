// Stand-in for Readium's JSONObject extensions (optNullableString): only the members this code uses.
package app.codec;

import org.json.JSONObject;

public final class JsonFields {
    /** The string under name, or null when the key is missing or holds JSON null. */
    public static String optNullable(JSONObject object, String name) {
        if (!object.has(name) || object.isNull(name)) {
            return null;
        }
        return object.optString(name);
    }
}

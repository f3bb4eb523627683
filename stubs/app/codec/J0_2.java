// Stand-in for Readium's JSONObject helpers (optNullableString, optNullableDouble, optStringsFromArrayOrSingle, toMap).
package app.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class J0_2 {
    /** optNullableString: the string value of name, or null when it is missing or not a string. */
    public static String e(JSONObject json, String name) {
        if (!json.has(name)) return null;
        Object value = json.opt(name);
        return value instanceof String ? (String) value : null;
    }

    /** optNullableDouble: the number under name, or null when it is missing or not a number. */
    public static Double c(JSONObject json, String name, boolean remove) {
        double value = json.optDouble(name);
        if (remove) json.remove(name);
        return Double.isNaN(value) ? null : value;
    }

    /** optStringsFromArrayOrSingle: the strings of an array, a single string as a list, else empty. */
    public static List h(JSONObject json, String name, boolean remove) {
        Object value = remove ? json.remove(name) : json.opt(name);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof String) strings.add((String) item);
            }
            return strings;
        }
        if (value instanceof String) return Collections.singletonList((String) value);
        return Collections.emptyList();
    }

    /** toMap: the object's entries, nested objects and arrays as maps and lists, nulls left out. */
    public static Map m(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!json.isNull(key)) map.put(key, unwrap(json.opt(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) return m((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        return value;
    }
}

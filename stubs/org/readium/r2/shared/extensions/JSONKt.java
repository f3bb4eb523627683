// Stand-in for Readium's JSONObject extension functions (optNullableString, optNullableDouble, optStringsFromArrayOrSingle, toMap).
package org.readium.r2.shared.extensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONKt {
    /** optNullableString: the string value of name, or null when it is missing or not a string. */
    public static String optNullableString(JSONObject json, String name) {
        if (!json.has(name)) return null;
        Object value = json.opt(name);
        return value instanceof String ? (String) value : null;
    }

    /** optNullableDouble: the number under name, or null when it is missing or not a number. */
    public static Double optNullableDouble(JSONObject json, String name, boolean remove) {
        double value = json.optDouble(name);
        if (remove) json.remove(name);
        return Double.isNaN(value) ? null : value;
    }

    /** optStringsFromArrayOrSingle: the strings of an array, a single string as a list, else empty. */
    public static List optStringsFromArrayOrSingle(JSONObject json, String name, boolean remove) {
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
    public static Map toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!json.isNull(key)) map.put(key, unwrap(json.opt(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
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

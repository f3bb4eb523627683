// Stand-in for Readium's JSON extensions (optStringsFromArrayOrSingle, optNullableString, optPositiveDouble/Int, toMap ...).
package parsing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonReaders {
    private JsonReaders() {}

    /** The strings of an array value, or the single string value, or an empty list; removed when asked. */
    public static List<String> optStringList(JSONObject json, String name, boolean remove) {
        Object value = remove ? json.remove(name) : json.opt(name);
        if (value instanceof JSONArray) return toStringList((JSONArray) value);
        ArrayList<String> list = new ArrayList<>();
        if (value instanceof String) list.add((String) value);
        return list;
    }

    /** The string value, or null when absent, JSON null or not a string. */
    public static String optNullableString(JSONObject json, String name) {
        Object value = json.opt(name);
        return value instanceof String ? (String) value : null;
    }

    /** The strings of the array; other items are left out. */
    public static ArrayList<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof String) list.add((String) item);
        }
        return list;
    }

    /** The removed number value if it is not negative, else null; the last argument is the default-arguments mask. */
    public static Double optPositiveDouble(JSONObject json, String name, int defaults) {
        Object value = json.remove(name);
        if (!(value instanceof Number)) return null;
        double number = ((Number) value).doubleValue();
        return number >= 0 ? number : null;
    }

    /** The removed integer value if it is not negative, else null; the last argument is the default-arguments mask. */
    public static Integer optPositiveInt(JSONObject json, String name, int defaults) {
        Object value = json.remove(name);
        if (!(value instanceof Number)) return null;
        int number = ((Number) value).intValue();
        return number >= 0 ? number : null;
    }

    /** The object as a map, nested objects and arrays converted too. */
    public static Map<String, Object> toMap(JSONObject json) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(json.opt(key)));
        }
        return map;
    }

    static Object unwrap(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(unwrap(array.opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}

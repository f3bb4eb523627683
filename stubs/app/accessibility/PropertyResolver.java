// Stand-in for Readium's EPUB property helpers (parseProperties, resolveProperty).
package app.accessibility;

import java.util.ArrayList;
import java.util.Map;

public final class PropertyResolver {
    /** The whitespace-separated tokens of a properties attribute, empty ones left out. */
    public static ArrayList<String> split(String string) {
        ArrayList<String> tokens = new ArrayList<>();
        for (String token : string.split("\\s+")) {
            if (!token.isEmpty()) tokens.add(token);
        }
        return tokens;
    }

    /**
     * A bare name gets the default vocabulary's IRI; "prefix:name" gets the mapped prefix's IRI;
     * anything else is returned as it is.
     */
    public static String resolve(String property, Map prefixMap, Vocabulary defaultVocab) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : property.split(":", 2)) {
            if (!part.isEmpty()) parts.add(part);
        }
        if (parts.size() == 1 && defaultVocab != null) {
            return defaultVocab.iri + parts.get(0);
        }
        if (parts.size() == 2 && prefixMap.get(parts.get(0)) != null) {
            return prefixMap.get(parts.get(0)) + parts.get(1);
        }
        return property;
    }
}

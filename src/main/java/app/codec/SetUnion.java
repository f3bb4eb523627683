package app.codec;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import app.scopes.Element;

public abstract class SetUnion {
    // Returns null as soon as one element has no name set.
    public static final HashSet unionOfSets(Iterable sets) {
        // Empty input yields an empty set, not null.
        HashSet result = new HashSet();
        Iterator it = sets.iterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            Set names = element.getNames();
            if (names == null) {
                return null;
            }
            // Names repeated across elements appear once.
            CollectionsKt.addAll(result, names);
        }
        return result;
    }
}

package app.codec;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import app.scopes.MemberScope;

public abstract class SetUnion {
    // Returns null as soon as one scope has no name set.
    public static final HashSet flatMapClassifierNamesOrNull(Iterable scopes) {
        // Empty input yields an empty set, not null.
        HashSet result = new HashSet();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            MemberScope scope = (MemberScope) it.next();
            Set names = scope.getClassifierNames();
            if (names == null) {
                return null;
            }
            // Names repeated across scopes appear once.
            CollectionsKt.addAll(result, names);
        }
        return result;
    }
}

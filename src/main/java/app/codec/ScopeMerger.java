package app.codec;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import lists.ListBuilder;
import app.scopes.ChainedMemberScope;
import app.scopes.MemberScope;

public abstract class ScopeMerger {
    // Flattens composite elements, drops empty ones and wraps the rest only when more than one remains.
    public static MemberScope mergeScopes(String debugName, List scopes) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        ListBuilder listBuilder = new ListBuilder();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            MemberScope next = (MemberScope) it.next();
            // Empty is matched by identity and skipped.
            if (next != MemberScope.Empty) {
                if (next instanceof ChainedMemberScope) {
                    MemberScope[] innerScopes = ((ChainedMemberScope) next).scopes;
                    Intrinsics.checkNotNullParameter(innerScopes, "elements");
                    // Only one level is flattened. Array elements are added as they are, so Empty
                    // or composites inside the array stay.
                    listBuilder.addAll(ArraysKt.asList(innerScopes));
                } else {
                    listBuilder.add(next);
                }
            }
        }
        int size = listBuilder.size;
        if (size == 0) {
            return MemberScope.Empty;
        }
        // A single survivor is returned unwrapped, so debugName is not kept.
        if (size == 1) {
            return (MemberScope) listBuilder.get(0);
        }
        return new ChainedMemberScope(debugName, (MemberScope[]) listBuilder.toArray(new MemberScope[0]));
    }
}

package app.codec;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import lists.ListBuilder;
import app.scopes.Element;
import app.scopes.FieldInfo;
import app.scopes.Sentinels;

public abstract class ScopeMerger {
    // Flattens composite elements, drops empty ones and wraps the rest only when more than one remains.
    public static Element mergeScopes(String debugName, List scopes) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        ListBuilder listBuilder = new ListBuilder();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            Element next = (Element) it.next();
            // EMPTY is matched by identity and skipped.
            if (next != Sentinels.EMPTY) {
                if (next instanceof FieldInfo) {
                    Element[] elementArr = ((FieldInfo) next).elements;
                    Intrinsics.checkNotNullParameter(elementArr, "elements");
                    // Only one level is flattened. Array elements are added as they are, so EMPTY
                    // or composites inside the array stay.
                    listBuilder.addAll(ArraysKt.asList(elementArr));
                } else {
                    listBuilder.add(next);
                }
            }
        }
        int i = listBuilder.size;
        if (i == 0) {
            return Sentinels.EMPTY;
        }
        // A single survivor is returned unwrapped, so debugName is not kept.
        if (i == 1) {
            return (Element) listBuilder.get(0);
        }
        return new FieldInfo(debugName, (Element[]) listBuilder.toArray(new Element[0]));
    }
}

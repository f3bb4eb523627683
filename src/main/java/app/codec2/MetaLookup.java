package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accessibility.MetaEntry;
import app.accessibility.MetaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import functional.UnaryFunction;
import kotlin.Pair;

public abstract class MetaLookup {
    /**
     * Returns the first MetaItem in list order whose property matches. Other entry types are
     * skipped; null when none matches.
     */
    public static final MetaItem findMetaByProperty(String property, List entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Iterator it = CollectionsKt.filterIsInstance(entries, MetaItem.class).iterator();
        while (it.hasNext()) {
            MetaItem metaItem = (MetaItem) it.next();
            if (Intrinsics.areEqual(metaItem.property, property)) {
                return metaItem;
            }
        }
        return null;
    }

    public static final Pair mapFirst(Pair pair, UnaryFunction transform) {
        return new Pair(transform.invoke(pair.getFirst()), pair.getSecond());
    }

    /**
     * Transforms first only when it is non-null; for a null first the function is never called.
     */
    public static final Pair mapFirstNotNull(Pair pair, UnaryFunction transform) {
        Object first = pair.getFirst();
        if (first != null) {
            return new Pair(transform.invoke(first), pair.getSecond());
        }
        return new Pair(null, pair.getSecond());
    }

    public static final ArrayList filterMetaByProperty(String property, List entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : CollectionsKt.filterIsInstance(entries, MetaItem.class)) {
            if (Intrinsics.areEqual(((MetaItem) obj).property, property)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Every entry is cast to MetaEntry, so any other type throws ClassCastException. Returns
     * (matching, rest), both in input order.
     */
    public static final Pair partitionByProperties(List list, String... strArr) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            MetaEntry metaEntry = (MetaEntry) obj;
            if ((metaEntry instanceof MetaItem) && ArraysKt.contains(strArr, ((MetaItem) metaEntry).property)) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        return new Pair(arrayList, arrayList2);
    }

    /**
     * Takes only the first match; later matches stay in the remainder list. A null str accepts any
     * refines value. Returns (match or null, rest).
     */
    public static final Pair extractFirstMatch(List list, String[] strArr, String str) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        Object metaEntry = null;
        while (it.hasNext()) {
            Object metaEntry2 = it.next();
            if (metaEntry == null && (metaEntry2 instanceof MetaItem) && ArraysKt.contains(strArr, ((MetaItem) metaEntry2).property) && (str == null || Intrinsics.areEqual(((MetaItem) metaEntry2).refines, str))) {
                metaEntry = metaEntry2;
            } else {
                arrayList.add(metaEntry2);
            }
        }
        return new Pair(metaEntry, arrayList);
    }

    public static Pair extractFirstMatchAny(List list, String[] strArr) {
        return extractFirstMatch(list, strArr, null);
    }
}

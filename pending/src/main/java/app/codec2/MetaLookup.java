package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accessibility.MetaEntry;
import app.accessibility.MetaItem;
import checks.ArgumentChecks;
import collections.ArrayUtils;
import collections.SetUtils;
import functional.UnaryFunction;
import tuple.Pair2;

public abstract class MetaLookup {
    /**
     * Returns the first MetaItem in list order whose property matches. Other entry types are
     * skipped; null when none matches.
     */
    public static final MetaItem findMetaByProperty(String str, List list) {
        ArgumentChecks.checkNotNullParam(list, "<this>");
        Iterator it = ArrayUtils.filterIsInstance(list, MetaItem.class).iterator();
        while (it.hasNext()) {
            MetaItem metaItem = (MetaItem) it.next();
            if (ArgumentChecks.areEqual(metaItem.property, str)) {
                return metaItem;
            }
        }
        return null;
    }

    public static final Pair2 mapFirst(Pair2 pair2, UnaryFunction unaryFunction) {
        return new Pair2(unaryFunction.invoke2(pair2.first), pair2.second);
    }

    /**
     * Transforms first, not second, and only when it is non-null; for a null first the function is
     * never called.
     */
    public static final Pair2 mapSecond(Pair2 pair2, UnaryFunction unaryFunction) {
        Object u = pair2.first;
        if (u != null) {
            Object invoke2 = unaryFunction.invoke2(u);
            return new Pair2(invoke2, pair2.second);
        }
        return new Pair2(null, pair2.second);
    }

    public static final ArrayList filterMetaByProperty(String str, List list) {
        ArgumentChecks.checkNotNullParam(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : ArrayUtils.filterIsInstance(list, MetaItem.class)) {
            if (ArgumentChecks.areEqual(((MetaItem) obj).property, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Every entry is cast to MetaEntry, so any other type throws ClassCastException. Returns
     * (matching, rest), both in input order.
     */
    public static final Pair2 partitionByProperties(List list, String... strArr) {
        ArgumentChecks.checkNotNullParam(list, "<this>");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            MetaEntry metaEntry = (MetaEntry) obj;
            if ((metaEntry instanceof MetaItem) && SetUtils.arrayContains(strArr, ((MetaItem) metaEntry).property)) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        return new Pair2(arrayList, arrayList2);
    }

    /**
     * Takes only the first match; later matches stay in the remainder list. A null str accepts any
     * refines value. Returns (match or null, rest).
     */
    public static final Pair2 extractFirstMatch(List list, String[] strArr, String str) {
        ArgumentChecks.checkNotNullParam(list, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        Object metaEntry = null;
        while (it.hasNext()) {
            Object metaEntry2 = it.next();
            if (metaEntry == null && (metaEntry2 instanceof MetaItem) && SetUtils.arrayContains(strArr, ((MetaItem) metaEntry2).property) && (str == null || ArgumentChecks.areEqual(((MetaItem) metaEntry2).refines, str))) {
                metaEntry = metaEntry2;
            } else {
                arrayList.add(metaEntry2);
            }
        }
        return new Pair2(metaEntry, arrayList);
    }

    public static Pair2 extractFirstMatchAny(List list, String[] strArr) {
        return extractFirstMatch(list, strArr, null);
    }
}

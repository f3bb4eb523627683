/*
 * Search and split helpers over lists of metadata entries, used to pick refinements by property.
 * The lookups consider only MetaItem elements and keep list order. The split helpers return a Pair
 * of matched and remaining entries, and two helpers transform the first element of a Pair.
 */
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
     * Returns the first MetaItem whose property equals the given one, or null if none does. Other
     * entry types are skipped. A null property matches an item whose property is null, and a null
     * list throws NullPointerException.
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

    /**
     * The transform is called even when first is null.
     */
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

    /**
     * Collects every matching MetaItem into a new list in list order; when nothing matches the
     * list is empty, never null.
     */
    public static final ArrayList filterMetaByProperty(String property, List entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        ArrayList matching = new ArrayList();
        for (Object metaItem : CollectionsKt.filterIsInstance(entries, MetaItem.class)) {
            if (Intrinsics.areEqual(((MetaItem) metaItem).property, property)) {
                matching.add(metaItem);
            }
        }
        return matching;
    }

    /**
     * Splits the list into (items whose property is in properties, everything else), both in their
     * original order. Entries that are not MetaItem always go to the rest. Every element must be a
     * MetaEntry, or the cast throws ClassCastException.
     */
    public static final Pair partitionByProperties(List list, String... properties) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList matching = new ArrayList();
        ArrayList rest = new ArrayList();
        for (Object entry : list) {
            MetaEntry metaEntry = (MetaEntry) entry;
            if ((metaEntry instanceof MetaItem) && ArraysKt.contains(properties, ((MetaItem) metaEntry).property)) {
                matching.add(entry);
            } else {
                rest.add(entry);
            }
        }
        return new Pair(matching, rest);
    }

    /**
     * Takes only the first match; later matches stay in the remainder list. A null refines accepts any
     * refines value. Returns (match or null, rest).
     */
    public static final Pair extractFirstMatch(List list, String[] properties, String refines) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList rest = new ArrayList();
        Iterator it = list.iterator();
        Object match = null;
        while (it.hasNext()) {
            Object metaEntry = it.next();
            if (match == null && (metaEntry instanceof MetaItem) && ArraysKt.contains(properties, ((MetaItem) metaEntry).property) && (refines == null || Intrinsics.areEqual(((MetaItem) metaEntry).refines, refines))) {
                match = metaEntry;
            } else {
                rest.add(metaEntry);
            }
        }
        return new Pair(match, rest);
    }

    /**
     * Takes the first item with a listed property, whatever that item refines.
     */
    public static Pair extractFirstMatchAny(List list, String[] properties) {
        return extractFirstMatch(list, properties, null);
    }
}

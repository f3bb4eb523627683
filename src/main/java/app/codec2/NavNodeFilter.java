/*
 * Attaches refinements to metadata entries recursively. filter looks up the entry's id in
 * refinementsById and drops candidates whose id is already on the current path. It filters each
 * remaining candidate the same way, then returns a new MetaItem or MetaLink whose children are the
 * old children followed by those results. The input entry is not changed; a new object is
 * returned.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.accessibility.MetaEntry;
import app.accessibility.MetaItem;
import app.accessibility.MetaLink;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavNodeFilter {
    // Rebuilds the entry with the entries listed under its id as children; ids already on the path are skipped.
    public static MetaEntry filter(MetaEntry entry, LinkedHashMap refinementsById, Set ancestorIds) {
        Iterable iterable;
        Iterable filtered;
        Set pathIds = ancestorIds;
        String entryId = entry.getId();
        // The id set passed to the children includes this entry's id. A descendant that lists it
        // again is dropped, so cycles in refinementsById end.
        if (entryId != null) pathIds = SetsKt.plus(pathIds, entryId);
        String id = entry.getId();
        // An entry without an id, or whose id has no list, gets no refinements and keeps its
        // children as they are.
        if (id != null && (iterable = (List<MetaEntry>) refinementsById.get((Object) id)) != null) {
            ArrayList list = new ArrayList();
            filtered = list;
            for (Object candidate : iterable) {
                MetaEntry metaEntry = (MetaEntry) candidate;
                // Example: filtering entry a with candidates b and a keeps only b. Then b is
                // filtered with the path {a, b}.
                if (!CollectionsKt.contains(pathIds, metaEntry.getId())) {
                    list.add(candidate);
                }
            }
        } else {
            filtered = null;
        }
        // A null result here means there are no refinements, so the loop below runs zero times.
        if (filtered == null) filtered = CollectionsKt.emptyList();

        int capacity = CollectionsKt.collectionSizeOrDefault(filtered, 10);
        ArrayList refinements = new ArrayList<>(capacity);
        for (MetaEntry child : (Iterable<MetaEntry>) filtered) {
            refinements.add(filter(child, refinementsById, pathIds));
        }
        if (entry instanceof MetaItem) {
            MetaItem metaItem = (MetaItem) entry;
            // Existing children come first, followed by the filtered refinements in
            // refinementsById order.
            List newChildren = CollectionsKt.plus(metaItem.children, refinements);
            String property = metaItem.property;
            // These checks throw a NullPointerException if property, value or lang is null, before
            // the copy is built.
            Intrinsics.checkNotNullParameter(property, "property");
            String value = metaItem.value;
            Intrinsics.checkNotNullParameter(value, "value");
            String lang = metaItem.lang;
            Intrinsics.checkNotNullParameter(lang, "lang");
            return new MetaItem(metaItem.id, metaItem.refines, newChildren, property, value, lang, metaItem.scheme);
        }
        // Only MetaItem and MetaLink are handled. Any other MetaEntry throws NoWhenBranchMatchedException.
        if (!(entry instanceof MetaLink)) {
            throw new NoWhenBranchMatchedException();
        }
        MetaLink metaLink = (MetaLink) entry;
        List newChildren = CollectionsKt.plus(metaLink.children, refinements);
        List properties = metaLink.properties;
        Intrinsics.checkNotNullParameter(properties, "properties");
        return new MetaLink(metaLink.id, metaLink.refines, newChildren, metaLink.href, metaLink.rels, metaLink.mediaType, properties);
    }
}

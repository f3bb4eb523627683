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
    public static MetaEntry filter(MetaEntry entry, LinkedHashMap annotationMap, Set parentLanguages) {
        Iterable iterable;
        Iterable filtered;
        Set languageSubtags = parentLanguages;
        String filteredId = entry.getId();
        // The id set passed to the children includes this entry's id. A descendant that lists it
        // again is dropped, so cycles in annotationMap end.
        if (filteredId != null) languageSubtags = SetsKt.plus(languageSubtags, filteredId);
        String id = entry.getId();
        // With no id, or no list under it, nothing is added, but the existing children are still
        // kept.
        if (id != null && (iterable = (List<MetaEntry>) annotationMap.get((Object) id)) != null) {
            ArrayList list = new ArrayList();
            filtered = list;
            for (Object obj : iterable) {
                MetaEntry metaEntry = (MetaEntry) obj;
                if (!CollectionsKt.contains(languageSubtags, metaEntry.getId())) {
                    list.add(obj);
                }
            }
        } else {
            filtered = null;
        }
        if (filtered == null) filtered = CollectionsKt.emptyList();

        // This is only an initial capacity for the result list.
        int size2 = CollectionsKt.collectionSizeOrDefault(filtered, 10);
        ArrayList arrayList2 = new ArrayList<>(size2);
        for (MetaEntry ancestorId : (Iterable<MetaEntry>) filtered) {
            arrayList2.add(filter(ancestorId, annotationMap, languageSubtags));
        }
        // Returns a new MetaItem and leaves the entry passed in unchanged. property, value and
        // lang must be non-null, or the checks below throw.
        if (entry instanceof MetaItem) {
            MetaItem metaItem = (MetaItem) entry;
            List newProperties = CollectionsKt.plus(metaItem.children, arrayList2);
            String str = metaItem.property;
            Intrinsics.checkNotNullParameter(str, "property");
            String str2 = metaItem.value;
            Intrinsics.checkNotNullParameter(str2, "value");
            String str3 = metaItem.lang;
            Intrinsics.checkNotNullParameter(str3, "lang");
            return new MetaItem(metaItem.id, metaItem.refines, newProperties, str, str2, str3, metaItem.scheme);
        }
        // Only MetaItem and MetaLink are handled. Any other MetaEntry throws IllegalStateWrapper.
        if (!(entry instanceof MetaLink)) {
            throw new NoWhenBranchMatchedException();
        }
        MetaLink metaLink = (MetaLink) entry;
        List newProperties2 = CollectionsKt.plus(metaLink.children, arrayList2);
        List extra = metaLink.properties;
        Intrinsics.checkNotNullParameter(extra, "properties");
        return new MetaLink(metaLink.id, metaLink.refines, newProperties2, metaLink.href, metaLink.rels, metaLink.mediaType, extra);
    }
}

/*
 * Turns a metadata item tree into plain values. A leaf becomes its string value. An item with
 * children becomes a map that holds nested items keyed by property, each link rel mapped to its
 * href, and the item's own value under "@value".
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.accessibility.MetaLink;
import app.accessibility.MetaItem;
import kotlin.collections.CollectionsKt;


import kotlin.collections.MapsKt;
import kotlin.Pair;
import org.readium.r2.shared.util.Url;

public abstract class XmlElementConverter {
    public static Object convert(MetaItem metaItem) {
        String value = metaItem.value;
        if (!metaItem.children.isEmpty()) {
            List items = metaItem.children;
            // Children that are neither MetaItem nor MetaLink pass neither filter and are ignored.
            List metaItems = CollectionsKt.filterIsInstance(items, MetaItem.class);
            // The map is sized from the nested-item count but never gets a capacity below 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(metaItems, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map map = new LinkedHashMap(capacity);
            Iterator iterator = metaItems.iterator();
            while (iterator.hasNext()) {
                MetaItem nestedItem = (MetaItem) iterator.next();
                // When a property repeats, the last item's value wins but keeps the first item's
                // position, since LinkedHashMap does not reorder on overwrite.
                map.put(nestedItem.property, convert(nestedItem));
            }
            List linkItems = CollectionsKt.filterIsInstance(items, MetaLink.class);
            List entries = new ArrayList();
            Iterator linkIterator = linkItems.iterator();
            while (linkIterator.hasNext()) {
                MetaLink linkItem = (MetaLink) linkIterator.next();
                Iterable rels = linkItem.rels;
                List transformedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rels, 10));
                Iterator relIterator = rels.iterator();
                while (relIterator.hasNext()) {
                    String rel = (String) relIterator.next();
                    // The href comes from the link's target alone, not from the rel, so all pairs
                    // from one link point at the same target.
                    Url resolvedHref = linkItem.href;
                    transformedList.add(new Pair(rel, resolvedHref));
                }
                CollectionsKt.addAll(entries, transformedList);
            }
            // Link pairs are added after the nested items, so a rel equal to a property name
            // replaces that entry. "@value" goes in last and overrides any key of that name, even
            // when value is null.
            Map properties = MapsKt.plus(map, MapsKt.toMap(entries));
            return MapsKt.plus(properties, new Pair("@value", value));
        }
        return value;
    }
}

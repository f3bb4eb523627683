package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.accessibility.LinkEntry;
import app.accessibility.MetaItem;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.EmptyValues;
import app.collections.MapUtils;
import app.common.Pair;
import app.url.Href;

public abstract class XmlElementConverter {
    public static Object convert(MetaItem metaItem) {
        String value = metaItem.value;
        if (!metaItem.children.isEmpty()) {
            List items = metaItem.children;
            List metaItems = ArrayUtils.filterIsInstance(items, MetaItem.class);
            // Sized for the MetaItem count, with a floor of 16. Insertion order of properties is
            // kept.
            int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(metaItems, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map map = new LinkedHashMap(capacity);
            Iterator iterator = metaItems.iterator();
            while (iterator.hasNext()) {
                MetaItem nestedItem = (MetaItem) iterator.next();
                // When a property repeats, only the last nested item's value is kept.
                map.put(nestedItem.property, convert(nestedItem));
            }
            List linkItems = ArrayUtils.filterIsInstance(items, LinkEntry.class);
            List entries = new ArrayList();
            Iterator iterator2 = linkItems.iterator();
            while (iterator2.hasNext()) {
                LinkEntry linkItem = (LinkEntry) iterator2.next();
                Iterable refinesList = linkItem.refines;
                int l = CollectionUtils.sizeOrDefault(refinesList, 10);
                List transformedList = new ArrayList(l);
                Iterator iterator3 = refinesList.iterator();
                while (iterator3.hasNext()) {
                    String refine = (String) iterator3.next();
                    // The href comes from the link's target alone, not from refine, so all pairs
                    // from one link point at the same target.
                    Href resolvedHref = linkItem.target.resolver.resolve(null, EmptyValues.INSTANCE);
                    transformedList.add(new Pair(refine, resolvedHref));
                }
                ArrayUtils.addAll(entries, transformedList);
            }
            Map properties = MapUtils.merge(map, MapUtils.toMap(entries));
            Map stringKeyedMap = MapUtils.withEntry(properties, new Pair("@value", value));
            return stringKeyedMap;
        }
        String simpleValue = value;
        return simpleValue;
    }
}

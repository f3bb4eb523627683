package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.accessibility.MetaItem;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import publishing.LocalizedText;
import publishing.MetadataDetails;
import publishing.TextValue;



public abstract class EpubMetaConverter {

    /**
     * Returns (role key, details). The key is aut, pbl or nrt by property; the collection-type
     * refinement for collections; the role refinement for contributors if it is in roleSet;
     * otherwise null.
     */
    public static final Pair toContributor(MetaItem metaItem) {
        Iterable indices = ArraysKt.asList(new String[]{"creator", "contributor", "publisher"});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            arrayList.add("http://purl.org/dc/terms/".concat((String) it.next()));
        }
        List<String> _plus = CollectionsKt.plus(arrayList, "http://www.idpf.org/epub/vocab/overlays/#narrator");
        List<String> _plus2 = CollectionsKt.plus(_plus, "http://idpf.org/epub/vocab/package/meta/#belongs-to-collection");
        // Only creator, contributor, publisher, narrator and belongs-to-collection are accepted;
        // any other property throws IllegalArgumentException.
        if (!_plus2.contains(metaItem.property)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Set roleSet = SetsKt.setOf(new String[]{"aut", "trl", "edt", "pbl", "art", "ill", "clr", "nrt"});
        Pair fileAsPair = toFileAsPair(metaItem);

        // Pair holds (language, value), so value is passed first here.
        LocalizedText fileAs = fileAsPair != null ? new LocalizedText((String) fileAsPair.getSecond(), (String) fileAsPair.getFirst()) : null;

        List refinements = metaItem.children;
        MetaItem metaItem2 = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#role", refinements);
        String str = null;
        String str2 = metaItem2 != null ? metaItem2.value : null;
        // A role found in roleSet is dropped from roles. Example: role "trl" gives empty roles;
        // role "xyz" is parsed into roles.
        if (CollectionsKt.contains(roleSet, str2)) {
            str2 = null;
        }
        Set<String> roles = str2 != null ? SetsKt.setOf(str2) : null;
        if (roles == null) {
            roles = SetsKt.emptySet();
        }

        String key = metaItem.property;
        switch (key) {
            case "http://purl.org/dc/terms/creator":
                str = "aut";
                break;
            case "http://purl.org/dc/terms/publisher":
                str = "pbl";
                break;
            case "http://idpf.org/epub/vocab/package/meta/#belongs-to-collection":
                MetaItem metaItem3 = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#collection-type", refinements);
                if (metaItem3 != null) {
                    str = metaItem3.value;
                    break;
                }
                break;
            case "http://www.idpf.org/epub/vocab/overlays/#narrator":
                str = "nrt";
                break;
            // Only contributor reaches this case, because of the check above.
            default:
                MetaItem metaItem4 = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#role", refinements);
                if (metaItem4 != null) {
                    str = metaItem4.value;
                }
                if (CollectionsKt.contains(roleSet, str)) {
                } else {
                    str = null;
                }
                break;
        }
        LocalizedText localizedText = toLocalizedText(metaItem);
        MetaItem metaItem5 = MetaLookup.findMetaByProperty("http://purl.org/dc/terms/identifier", refinements);
        String str3 = metaItem5 != null ? metaItem5.value : null;
        MetaItem metaItem6 = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#group-position", refinements);
        String str4 = metaItem6 != null ? metaItem6.value : null;
        // A group position that is not a number becomes null instead of failing.
        Double parseDoubleOrNull = str4 != null ? StringsKt.toDoubleOrNull(str4) : null;


        MetadataDetails details = new MetadataDetails(
                localizedText,
                fileAs,
                str3,
                roles,
                parseDoubleOrNull,
                32);
        return new Pair(str, details);
    }

    /**
     * Returns (language, file-as value), or null if there is no file-as refinement. An empty
     * language becomes null.
     */
    public static final Pair toFileAsPair(MetaItem metaItem) {
        MetaItem findMetaByProperty = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#file-as", metaItem.children);
        Pair fileAs = null;
        if (findMetaByProperty != null) {
            String str = findMetaByProperty.lang;
            if (str.length() == 0) {
                str = null;
            }
            fileAs = new Pair(str, findMetaByProperty.value);
        }
        return fileAs;
    }

    /**
     * The item's own value is keyed by its language, with null for an empty one. Alternate-script
     * refinements follow, keyed by their languages.
     */
    public static final LocalizedText toLocalizedText(MetaItem metaItem) {
        List elements = metaItem.children;
        String language = metaItem.lang;
        if (language.length() == 0) {
            language = null;
        }
        Map<String, String> plus = MapsKt.mapOf(new Pair(language, metaItem.value));
        ArrayList poubelle = MetaLookup.filterMetaByProperty("http://idpf.org/epub/vocab/package/meta/#alternate-script", elements);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(poubelle, 10));
        // Keeps the map at no less than 16 slots even for few refinements.
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, String> map = new LinkedHashMap<>(capacity);
        for (Object element : poubelle) {
            // If two alternate scripts share a language, the later one wins.
            map.put(((MetaItem) element).lang, ((MetaItem) element).value);
        }
        Map<String, String> map2 = MapsKt.plus(plus, map);
        Map<String, TextValue> textValueMap = new LinkedHashMap<>(MapsKt.mapCapacity(map2.size()));
        for (Object element2 : map2.entrySet()) {
            String key = (String) ((Map.Entry)element2).getKey();
            String value = (String) ((Map.Entry)element2).getValue();
            textValueMap.put(key, new TextValue(value));
        }
        return new LocalizedText(textValueMap);
    }
}

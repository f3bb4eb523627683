/*
 * Converts EPUB package metadata items into Readium Contributor and LocalizedString values.
 * toContributor checks the item's property, then reads its refinement children (role, file-as,
 * identifier, group position, collection type) through MetaLookup. It builds the name with
 * toLocalizedString and the sort name with toFileAsPair, and returns the role key paired with the
 * Contributor. Both helpers treat an empty lang as no language.
 */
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
import org.readium.r2.shared.publication.Contributor;
import org.readium.r2.shared.publication.LocalizedString;



public abstract class EpubMetaConverter {

    public static final Pair toContributor(MetaItem metaItem) {
        Iterable dcNames = ArraysKt.asList(new String[]{"creator", "contributor", "publisher"});
        ArrayList dcProperties = new ArrayList(CollectionsKt.collectionSizeOrDefault(dcNames, 10));
        Iterator it = dcNames.iterator();
        while (it.hasNext()) {
            dcProperties.add("http://purl.org/dc/terms/".concat((String) it.next()));
        }
        List<String> withNarrator = CollectionsKt.plus(dcProperties, "http://www.idpf.org/epub/vocab/overlays/#narrator");
        List<String> acceptedProperties = CollectionsKt.plus(withNarrator, "http://idpf.org/epub/vocab/package/meta/#belongs-to-collection");
        // Any other property, including null, throws IllegalArgumentException before anything is
        // built.
        if (!acceptedProperties.contains(metaItem.property)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Set roleSet = SetsKt.setOf(new String[]{"aut", "trl", "edt", "pbl", "art", "ill", "clr", "nrt"});
        Pair fileAsPair = toFileAsPair(metaItem);

        // Pair holds (language, value), so value is passed first here.
        LocalizedString fileAs = fileAsPair != null ? new LocalizedString((String) fileAsPair.getSecond(), (String) fileAsPair.getFirst()) : null;

        List refinements = metaItem.children;
        MetaItem roleMeta = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#role", refinements);
        String roleKey = null;
        String role = roleMeta != null ? roleMeta.value : null;
        // A role code that is in roleSet is removed from roles, so roles holds only an
        // unrecognized code. Example: role "ill" gives empty roles, while role "xyz" gives roles
        // {"xyz"}.
        if (CollectionsKt.contains(roleSet, role)) {
            role = null;
        }
        Set<String> roles = role != null ? SetsKt.setOf(role) : null;
        if (roles == null) {
            roles = SetsKt.emptySet();
        }

        String key = metaItem.property;
        switch (key) {
            case "http://purl.org/dc/terms/creator":
                roleKey = "aut";
                break;
            case "http://purl.org/dc/terms/publisher":
                roleKey = "pbl";
                break;
            // Here the key is the collection-type refinement's value, taken as is and not checked
            // against roleSet; without that refinement the key stays null.
            case "http://idpf.org/epub/vocab/package/meta/#belongs-to-collection":
                MetaItem collectionTypeMeta = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#collection-type", refinements);
                if (collectionTypeMeta != null) {
                    roleKey = collectionTypeMeta.value;
                    break;
                }
                break;
            case "http://www.idpf.org/epub/vocab/overlays/#narrator":
                roleKey = "nrt";
                break;
            // After the check above, only dc:contributor reaches this branch. A recognized role
            // becomes the key, so role "ill" gives key "ill"; an unknown or missing role gives
            // null.
            default:
                MetaItem contributorRoleMeta = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#role", refinements);
                if (contributorRoleMeta != null) {
                    roleKey = contributorRoleMeta.value;
                }
                if (!CollectionsKt.contains(roleSet, roleKey)) {
                    roleKey = null;
                }
                break;
        }
        LocalizedString name = toLocalizedString(metaItem);
        MetaItem identifierMeta = MetaLookup.findMetaByProperty("http://purl.org/dc/terms/identifier", refinements);
        String identifier = identifierMeta != null ? identifierMeta.value : null;
        MetaItem positionMeta = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#group-position", refinements);
        String position = positionMeta != null ? positionMeta.value : null;
        // A position that is not a number, such as "first", gives null rather than throwing.
        Double groupPosition = position != null ? StringsKt.toDoubleOrNull(position) : null;


        Contributor details = new Contributor(
                name,
                fileAs,
                identifier,
                roles,
                groupPosition,
                null);
        return new Pair(roleKey, details);
    }

    /**
     * Returns (language, value) for the first file-as refinement, or null when there is none. An
     * empty lang becomes null. The refinement's lang must not be null.
     */
    public static final Pair toFileAsPair(MetaItem metaItem) {
        MetaItem fileAsMeta = MetaLookup.findMetaByProperty("http://idpf.org/epub/vocab/package/meta/#file-as", metaItem.children);
        Pair fileAs = null;
        if (fileAsMeta != null) {
            String language = fileAsMeta.lang;
            if (language.length() == 0) {
                language = null;
            }
            fileAs = new Pair(language, fileAsMeta.value);
        }
        return fileAs;
    }

    /**
     * Maps each language to its text. The item's own value goes under its language, with an empty
     * lang turned into null. Each alternate-script refinement goes under its own lang, which is
     * not normalized. The item's lang must not be null.
     */
    public static final LocalizedString toLocalizedString(MetaItem metaItem) {
        List elements = metaItem.children;
        String language = metaItem.lang;
        if (language.length() == 0) {
            language = null;
        }
        Map<String, String> ownValue = MapsKt.mapOf(new Pair(language, metaItem.value));
        ArrayList alternateScripts = MetaLookup.filterMetaByProperty("http://idpf.org/epub/vocab/package/meta/#alternate-script", elements);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alternateScripts, 10));
        // This only sizes the map; it starts with at least 16 slots whatever the number of
        // alternates.
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, String> map = new LinkedHashMap<>(capacity);
        for (Object element : alternateScripts) {
            map.put(((MetaItem) element).lang, ((MetaItem) element).value);
        }
        // In plus, entries on the right win. So an alternate that shares the item's language
        // replaces the item's own value, and a later alternate with the same lang overwrites an
        // earlier one. Insertion order keeps the item's own language first.
        Map<String, String> allValues = MapsKt.plus(ownValue, map);
        Map<String, LocalizedString.Translation> translations = new LinkedHashMap<>(MapsKt.mapCapacity(allValues.size()));
        for (Object entry : allValues.entrySet()) {
            String key = (String) ((Map.Entry)entry).getKey();
            String value = (String) ((Map.Entry)entry).getValue();
            translations.put(key, new LocalizedString.Translation(value));
        }
        return new LocalizedString(translations);
    }
}

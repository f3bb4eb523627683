/*
 * Metadata filters that each pull one kind of accessibility entry out of a list and return it
 * paired with the entries left over. Kind 0 turns conformsTo items and links into
 * AccessibilityProfile values. Kinds 1 to 5 hand the list to MetaLookup for the accessibility
 * summary, access modes, features, hazards and exemptions. AccessibilityAdapter uses each of them
 * once when building a full record.
 */
package app.accessibility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.codec2.MetaLookup;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.metadata.AccessibilityProfile;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityMetadataFilter implements MetadataAdapter {
    /**
     * Selects the property: 0 for conformsTo profiles, 1 for summary, 2 for access mode, 3 for
     * feature, 4 for hazard, and any other value for exemption.
     */
    public final int kind;

    public AccessibilityMetadataFilter(int type) {
        this.kind = type;
    }

    @Override
    public final Pair mapMetadata(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "list");
                // First pass pairs each entry with its profile. The profile is null when the entry
                // is not a conformsTo entry or its text is not a known profile.
                ArrayList entryProfiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MetaEntry metaEntry = (MetaEntry) it.next();
                    Intrinsics.checkNotNullParameter(metaEntry, "item");
                    AccessibilityProfile profile = null;
                    if ((metaEntry instanceof MetaItem) && Intrinsics.areEqual(((MetaItem) metaEntry).property, "http://purl.org/dc/terms/conformsTo")) {
                        // wcagLevelOf returns null for unknown strings, so a conformsTo entry with
                        // an unrecognised value stays in the leftovers instead of being dropped.
                        profile = OptionalModuleUtils.wcagLevelOf(((MetaItem) metaEntry).value);
                    } else if (metaEntry instanceof MetaLink) {
                        if (((MetaLink) metaEntry).rels.contains("http://purl.org/dc/terms/conformsTo")) {
                            // A link is matched through its rels, and its href is compared as a
                            // URI string.
                            profile = OptionalModuleUtils.wcagLevelOf(((MetaLink) metaEntry).href.getUri().toString());
                        }
                    }
                    entryProfiles.add(new Pair(metaEntry, profile));
                }
                // The split keeps the original entry order on each side.
                ArrayList matched = new ArrayList();
                ArrayList unmatched = new ArrayList();
                for (Object pair : entryProfiles) {
                    if (((Pair) pair).getSecond() != null) {
                        matched.add(pair);
                    } else {
                        unmatched.add(pair);
                    }
                }
                // Unwraps the matched pairs into their profiles. A repeated profile stays repeated
                // here until the caller calls toSet.
                ArrayList profiles = new ArrayList();
                Iterator matchedIterator = matched.iterator();
                while (matchedIterator.hasNext()) {
                    Object profile = ((Pair) matchedIterator.next()).getSecond();
                    if (profile != null) {
                        profiles.add(profile);
                    }
                }
                Pair partitioned = new Pair(profiles, unmatched);
                List leftoverPairs = (List) partitioned.getSecond();
                Intrinsics.checkNotNullParameter(leftoverPairs, "list");
                // Turns the unmatched pairs back into plain entries for the leftover list.
                ArrayList leftoverEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(leftoverPairs, 10));
                Iterator leftoverIterator = leftoverPairs.iterator();
                while (leftoverIterator.hasNext()) {
                    leftoverEntries.add((MetaEntry) ((Pair) leftoverIterator.next()).getFirst());
                }
                // Returns (profiles, leftovers). The profiles list may be empty but is never null.
                return new Pair(partitioned.getFirst(), leftoverEntries);
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                // Yields a single item rather than a list, because AccessibilityAdapter casts the
                // first element to MetaItem.
                return MetaLookup.extractFirstMatch(list, new String[]{"http://schema.org/accessibilitySummary"}, null);
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                return MetaLookup.partitionByProperties(list, "http://schema.org/accessMode");
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                return MetaLookup.partitionByProperties(list, "http://schema.org/accessibilityFeature");
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                return MetaLookup.partitionByProperties(list, "http://schema.org/accessibilityHazard");
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return MetaLookup.partitionByProperties(list, "http://www.idpf.org/epub/vocab/package/a11y/#exemption");
        }
    }

    /**
     * Behaves the same as kind 0. The helper argument is not stored.
     */
    public AccessibilityMetadataFilter(OptionalModuleUtils helper) {
        this.kind = 0;
    }
}

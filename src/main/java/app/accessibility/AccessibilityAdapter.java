/*
 * Reads a list of publication metadata entries and turns it into accessibility values, returning
 * each value paired with the entries it did not use. The kind field picks the result: 0 for
 * sufficient access modes, 1 for a Certification, and any other value for a full
 * AccessibilityInfo. For the full record, a MetadataConsumer runs a fixed sequence of filters and
 * nested adapters over the list, and each step takes its own entries before the next step sees the
 * rest. Equality and hashing use a function reference to the matching OptionalModuleUtils method,
 * bound to helper.
 */
package app.accessibility;

import app.reader.webview.PendingReply;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.codec2.MetaLookup;
import kotlin.collections.CollectionsKt;
import kotlin.Function;
import kotlin.Pair;
import app.metadata.AccessMode;
import app.metadata.AccessibilityExemption;
import app.metadata.AccessibilityFeature;
import app.metadata.AccessibilityHazard;
import app.metadata.AccessibilityInfo;
import app.metadata.Certification;
import org.readium.r2.shared.util.Url;
import app.parsing.MetadataConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccessibilityAdapter implements MetadataAdapter, FunctionAdapter {
    /**
     * Picks the mapping and the function reference: 0 for sufficient access modes, 1 for
     * certification, and any other value for the full accessibility record.
     */
    public final int kind;
    /**
     * Receiver of the function reference, and handed to the nested kind-0 and kind-1 adapters and
     * to the conformsTo filter.
     */
    public final OptionalModuleUtils helper;

    public AccessibilityAdapter(OptionalModuleUtils helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Returns a Pair of the mapped value, which may be null, and the leftover entries. Each branch
     * rejects a null list before doing any work.
     */
    @Override
    public final Pair mapMetadata(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "p0");
                // Throws NullPointerException here if helper is null, before the list is touched.
                this.helper.getClass();
                // The full-record branch reads this result back through MetadataConsumer and casts
                // it to the accessModesSufficient Set.
                return MetaLookup.mapFirst(MetaLookup.partitionByProperties(list, "http://schema.org/accessModeSufficient"), new PendingReply(18));
            case 1: {
                Intrinsics.checkNotNullParameter(list, "p0");
                // Takes one certifiedBy item out of the list. The second half of the pair is the
                // list without that item, and the fallbacks below keep shrinking it.
                Pair certifiedByMatch = MetaLookup.extractFirstMatch(list, new String[]{"http://www.idpf.org/epub/vocab/package/a11y/#certifiedBy"}, null);
                MetaItem metaItem = (MetaItem) certifiedByMatch.getFirst();
                Certification certification;
                if (metaItem != null) {
                    // Checks that the extracted item really carries certifiedBy. Any other
                    // property throws IllegalArgumentException("Failed requirement.").
                    if (!Intrinsics.areEqual(metaItem.property, "http://www.idpf.org/epub/vocab/package/a11y/#certifiedBy")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List children = metaItem.children;
                    // Credential and report are first looked for among the certifiedBy item's own
                    // children, not the top-level list.
                    MetaItem credentialItem = MetaLookup.findMetaByProperty("http://www.idpf.org/epub/vocab/package/a11y/#certifierCredential", children);
                    String credential = credentialItem != null ? credentialItem.value : null;
                    // Finds the first child MetaLink whose rels contain certifierReport. When no
                    // link matches, the do-while leaves next as null.
                    Iterator iterator = CollectionsKt.filterIsInstance(children, MetaLink.class).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!((MetaLink) next).rels.contains("http://www.idpf.org/epub/vocab/package/a11y/#certifierReport"));
                    MetaLink reportLink = (MetaLink) next;
                    Url href;
                    if (reportLink != null) {
                        href = reportLink.href;
                    } else {
                        href = null;
                    }
                    String report = href != null ? href.getUri().toString() : null;
                    certification = new Certification(metaItem.value, credential, report);
                } else {
                    // With no certifiedBy item, the Certification starts empty, so top-level
                    // credential and report entries can still fill it.
                    certification = new Certification(null, null, null);
                }
                Object remaining = certifiedByMatch.getSecond();
                // Only when no child credential was found does it fall back to a top-level
                // certifierCredential item, which is then removed from remaining.
                if (certification.credential == null) {
                    Pair credentialMatch = MetaLookup.extractFirstMatch((List) remaining, new String[]{"http://www.idpf.org/epub/vocab/package/a11y/#certifierCredential"}, null);
                    MetaItem topCredentialItem = (MetaItem) credentialMatch.getFirst();
                    remaining = credentialMatch.getSecond();
                    if (topCredentialItem != null) {
                        certification = Certification.copy(certification, topCredentialItem.value, null, 5);
                    }
                }
                // First fallback for the report: a top-level certifierReport meta item, whose text
                // value is used.
                if (certification.report == null) {
                    Pair reportMatch = MetaLookup.extractFirstMatch((List) remaining, new String[]{"http://www.idpf.org/epub/vocab/package/a11y/#certifierReport"}, null);
                    MetaItem topReportItem = (MetaItem) reportMatch.getFirst();
                    remaining = reportMatch.getSecond();
                    if (topReportItem != null) {
                        certification = Certification.copy(certification, null, topReportItem.value, 3);
                    }
                }
                // Last fallback: a top-level link with certifierReport in its rels. Only the first
                // such link is removed, and every other entry stays in leftovers in its original
                // order.
                if (certification.report == null) {
                    List remainingList = (List) remaining;
                    Intrinsics.checkNotNullParameter(remainingList, "<this>");
                    ArrayList leftovers = new ArrayList();
                    Object found = null;
                    for (Object entry : remainingList) {
                        if (found == null && (entry instanceof MetaLink) && ((MetaLink) entry).rels.contains("http://www.idpf.org/epub/vocab/package/a11y/#certifierReport")) {
                            found = entry;
                            continue;
                        }
                        leftovers.add(entry);
                    }
                    MetaLink topReportLink = (MetaLink) found;
                    if (topReportLink != null) {
                        certification = Certification.copy(certification, null, topReportLink.href.getUri().toString(), 3);
                    }
                    remaining = leftovers;
                }
                // If nothing was consumed, the size is unchanged, so the result is (null, list)
                // rather than an empty Certification. For example, 4 entries in and 4 left gives
                // null.
                return ((List) remaining).size() == list.size() ? new Pair(null, remaining) : new Pair(certification, remaining);
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "p0");
                // The consumer holds the shrinking list. The order of the consume calls below
                // decides which step claims an entry, and consumer.remaining is what is left at
                // the end.
                MetadataConsumer consumer = new MetadataConsumer(list);
                // The conformsTo filter (kind 0) runs first. toSet merges duplicate profiles that
                // the filter keeps.
                Set conformsTo = CollectionsKt.toSet((Iterable) consumer.consume(new AccessibilityMetadataFilter(this.helper)));
                MetaItem summaryItem = (MetaItem) consumer.consume(new AccessibilityMetadataFilter(1));
                String summary = summaryItem != null ? summaryItem.value : null;
                Iterable modeItems = (Iterable) consumer.consume(new AccessibilityMetadataFilter(2));
                // collectionSizeOrDefault presizes the list to the item count, or to 10 when the
                // Iterable is not a Collection.
                ArrayList modeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(modeItems, 10));
                Iterator modeIterator = modeItems.iterator();
                while (modeIterator.hasNext()) {
                    modeList.add(new AccessMode(((MetaItem) modeIterator.next()).value));
                }
                // toSet drops access modes that AccessMode.equals treats as duplicates. The same
                // applies to features, hazards and exemptions below.
                Set accessModes = CollectionsKt.toSet(modeList);
                // Reuses this class with kind 0 for the sufficient access modes.
                Set accessModesSufficient = (Set) consumer.consume(new AccessibilityAdapter(this.helper, 0));
                Iterable featureItems = (Iterable) consumer.consume(new AccessibilityMetadataFilter(3));
                ArrayList featureList = new ArrayList(CollectionsKt.collectionSizeOrDefault(featureItems, 10));
                Iterator featureIterator = featureItems.iterator();
                while (featureIterator.hasNext()) {
                    featureList.add(new AccessibilityFeature(((MetaItem) featureIterator.next()).value));
                }
                Set features = CollectionsKt.toSet(featureList);
                Iterable hazardItems = (Iterable) consumer.consume(new AccessibilityMetadataFilter(4));
                ArrayList hazardList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hazardItems, 10));
                Iterator hazardIterator = hazardItems.iterator();
                while (hazardIterator.hasNext()) {
                    hazardList.add(new AccessibilityHazard(((MetaItem) hazardIterator.next()).value));
                }
                Set hazards = CollectionsKt.toSet(hazardList);
                Iterable exemptionItems = (Iterable) consumer.consume(new AccessibilityMetadataFilter(5));
                ArrayList exemptionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(exemptionItems, 10));
                Iterator exemptionIterator = exemptionItems.iterator();
                while (exemptionIterator.hasNext()) {
                    exemptionList.add(new AccessibilityExemption(((MetaItem) exemptionIterator.next()).value));
                }
                Set exemptions = CollectionsKt.toSet(exemptionList);
                // The kind-1 adapter runs last, so it only sees entries that no earlier step
                // claimed.
                Certification certification = (Certification) consumer.consume(new AccessibilityAdapter(this.helper, 1));
                // When no entry was consumed at all, the info is null, so metadata with no
                // accessibility entries yields no empty record.
                return new Pair(consumer.remaining.size() == list.size() ? null : new AccessibilityInfo(conformsTo, certification, summary, accessModes, accessModesSufficient, features, hazards, exemptions), consumer.remaining);
            }
        }
    }

    /**
     * Each kind maps to a reference naming the OptionalModuleUtils method modeIterator stands for. equals
     * and hashCode go through these references.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Each reference has arity 1 and is bound to helper, so adapters over different helper
        // instances give references that are not equal.
        switch (this.kind) {
            case 0:
                return new FunctionReferenceImpl(1, this.helper, OptionalModuleUtils.class, "adaptAccessModeSufficient", "adaptAccessModeSufficient(Ljava/util/List;)Lkotlin/Pair;", 0);
            case 1:
                return new FunctionReferenceImpl(1, this.helper, OptionalModuleUtils.class, "adaptCertification", "adaptCertification(Ljava/util/List;)Lkotlin/Pair;", 0);
            default:
                return new FunctionReferenceImpl(1, this.helper, OptionalModuleUtils.class, "adapt", "adapt(Ljava/util/List;)Lkotlin/Pair;", 0);
        }
    }

    /**
     * Equal to any object that is both a MetadataAdapter and a FunctionAdapter whose function
     * reference equals this one's, whatever its class or kind.
     */
    @Override
    public final boolean equals(Object obj) {
        // The three branches are identical; kind only changes which reference getFunctionDelegate
        // builds.
        switch (this.kind) {
            case 0:
                if ((obj instanceof MetadataAdapter) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof MetadataAdapter) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof MetadataAdapter) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Agrees with equals because both go through the function reference. A new reference is built
     * on every call.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}

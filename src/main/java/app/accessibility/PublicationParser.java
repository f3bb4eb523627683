/*
 * Turns a publication manifest JSON object into a ResolverChain, building its metadata,
 * accessibility information, link lists and leftover properties; it also parses strings and Uris
 * into relative or absolute URLs. Separately, it resolves a camera session's required and
 * preferred features into a FeatureGroup through MultiChannelHandler, records a one-time clock
 * offset in TimeSync's shared fields under two locks, creates MessageDigest engines, supplies
 * ListPreference summaries and Base64-encodes serialized lists. The manifest parser deletes most
 * keys it reads with remove(), so whatever is left becomes the extra properties, and the caller's
 * own JSONObject loses those keys.
 */
package app.accessibility;

import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import camera.MediaItem;
import clock.TimeSync;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;



import crypto.EngineFactory;
import kotlin.NoWhenBranchMatchedException;
import exec.ExecutorHandle;
import features.GroupableFeature;
import groups.FeatureGroup;
import groups.UseCaseKind;
import groups.UseCaseKinds;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.RelativeUrl;
import href.Timestamp;
import href.TimestampParser;
import inject.ValueSource;
import app.util.LogHelper;
import media.Releasable;
import parsing.ContributorParser;
import parsing.FilePathParser;
import parsing.JsonReaders;

import parsing.LocalizedTextParser;
import parsing.RemainingProperties;
import parsing.SubjectParser;
import app.codec.UriUtils;
import parsing.WarningReporter;
import prefs.SummarySource;
import publication.AccessMode;
import publication.AccessibilityInfo;
import publication.AccessibilityProfile;
import publication.Certification;
import publication.ConformanceProfile;
import publication.Exemption;
import publication.Feature;
import publication.Hazard;
import publication.LinkItem;
import publication.LocalizedText;
import publication.ReaderViewModel;
import publication.ReadingProgression;
import publication.ReadingProgressionFactory;
import publication.ResolverChain;
import publication.Subject;
import publication.SufficientAccessMode;
import publication.TdmInfo;
import publication.TdmReservation;
import app.plugin.MultiChannelHandler;
import results.MissingRequirementResult;
import results.ResolvedResult;
import features.Conflict;
import results.UnsupportedResult;
import results.UnsupportedUseCaseResult;
import session.SessionConfig;
import session.UseCaseEntry;
import tasks.BackgroundTask;
import timing.TimeMapping;
import warnings.WarningLog;

public final class PublicationParser implements EngineFactory, SummarySource, BackgroundTask, TimeMapping, Releasable, ValueSource {
    public static PublicationParser instance;

    /**
     * Escapes the text first, leaving the characters $&+,/:=@ unescaped, so "chapter 1.html"
     * becomes "chapter%201.html" before validation. Returns null when the escaped text is not a
     * valid URI, when it is absolute, or when RelativeUrl rejects it; no exception reaches the
     * caller.
     */
    public static RelativeUrl parseRelativeUrl(String url) {
        String encoded = Uri.encode(url, "$&+,/:=@");
        RelativeUrl relative = null;
        if (!UriUtils.isValidUri(encoded)) {
            return null;
        }
        Uri parsed = Uri.parse(encoded);
        try {
            if (!parsed.isRelative()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            relative = new RelativeUrl(parsed);
        } catch (Exception ignored) {
        }
        return relative;
    }

    /**
     * Returns null for null input, for a missing or non-object "metadata", or when the metadata
     * has no parsable title. Problems are reported into a local WarningLog rather than thrown.
     */
    public static ResolverChain parseManifest(JSONObject json) throws JSONException {
        WarningLog warnings = new WarningLog();
        if (json == null) {
            return null;
        }
        List context = JsonReaders.optStringList(json, "@context", true);
        // remove() both reads and deletes the key, so keys consumed this way are absent when the
        // leftovers are gathered at the end.
        Object metadataValue = json.remove("metadata");
        JSONObject metadataJson = metadataValue instanceof JSONObject ? (JSONObject) metadataValue : null;
        ReaderViewModel metadata = null;
        if (metadataJson != null) {
            LocalizedText title = LocalizedTextParser.parse(metadataJson.remove("title"), warnings);
            // Title is the one required metadata field. Without it the else branch warns and
            // metadata stays null, which later adds a second "[metadata] is required" warning and
            // returns null.
            if (title != null) {
                Object identifierValue = metadataJson.remove("identifier");
                String identifier = identifierValue instanceof String ? (String) identifierValue : null;
                Object typeValue = metadataJson.remove("@type");
                String type = typeValue instanceof String ? (String) typeValue : null;
                List conformsTo = JsonReaders.optStringList(metadataJson, "conformsTo", true);
                Iterator it = conformsTo.iterator();
                // collectionSizeOrDefault uses the list's size as the initial capacity and falls
                // back to 10 only for iterables that are not collections.
                ArrayList profiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(conformsTo, 10));
                while (it.hasNext()) {
                    profiles.add(new ConformanceProfile((String) it.next()));
                }
                // Converting to a set drops duplicate conformsTo entries and keeps first-seen
                // order.
                Set profileSet = CollectionsKt.toSet(profiles);
                LocalizedText subtitle = LocalizedTextParser.parse(metadataJson.remove("subtitle"), warnings);
                Object modifiedValue = metadataJson.remove("modified");
                String modifiedText = modifiedValue instanceof String ? (String) modifiedValue : null;
                Timestamp modified;
                // Only string values are parsed; a number or object under "modified" leaves the
                // timestamp null without a warning. The same applies to "published" below.
                if (modifiedText != null) {
                    modified = TimestampParser.parse(modifiedText);
                } else {
                    modified = null;
                }
                Object publishedValue = metadataJson.remove("published");
                String publishedText = publishedValue instanceof String ? (String) publishedValue : null;
                Timestamp published;
                if (publishedText != null) {
                    published = TimestampParser.parse(publishedText);
                } else {
                    published = null;
                }
                Object accessibilityValue = metadataJson.remove("accessibility");
                AccessibilityInfo accessibility;
                // A missing or non-object "accessibility" leaves it null. Otherwise every list
                // below falls back to empty rather than null, so AccessibilityInfo always receives
                // non-null sets.
                if (!(accessibilityValue instanceof JSONObject)) {
                    accessibility = null;
                } else {
                    JSONObject accessibilityJson = (JSONObject) accessibilityValue;
                    Iterable profileValues = JsonReaders.optStringList(accessibilityJson, "conformsTo", false);
                    ArrayList accessibilityProfiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(profileValues, 10));
                    Iterator profileIterator = profileValues.iterator();
                    while (profileIterator.hasNext()) {
                        accessibilityProfiles.add(new AccessibilityProfile((String) profileIterator.next()));
                    }
                    Object certificationValue = accessibilityJson.remove("certification");
                    JSONObject certificationJson = certificationValue instanceof JSONObject ? (JSONObject) certificationValue : null;
                    Certification certification;
                    if (certificationJson != null) {
                        // For example, {"report": "r.html"} keeps a Certification with only a
                        // report, while an object with none of the three fields gives null.
                        String certifiedBy = JsonReaders.optNullableString(certificationJson, "certifiedBy");
                        String credential = JsonReaders.optNullableString(certificationJson, "credential");
                        String report = JsonReaders.optNullableString(certificationJson, "report");
                        // A certification is kept only when at least one of its fields is present.
                        certification = !ArraysKt.filterNotNull(new String[]{certifiedBy, credential, report}).isEmpty() ? new Certification(certifiedBy, credential, report) : null;
                    } else {
                        certification = null;
                    }
                    String summary = JsonReaders.optNullableString(accessibilityJson, "summary");
                    Parcelable.Creator<AccessMode> accessModeCreator = AccessMode.CREATOR;
                    Object accessModeValue = accessibilityJson.remove("accessMode");
                    JSONArray accessModeArray = accessModeValue instanceof JSONArray ? (JSONArray) accessModeValue : null;
                    List accessModes;
                    // Each string in the array becomes an AccessMode without checking its value. A
                    // non-array value is treated like an absent key and gives an empty set.
                    if (accessModeArray != null) {
                        ArrayList values = JsonReaders.toStringList(accessModeArray);
                        accessModes = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                        Iterator modeIterator = values.iterator();
                        while (modeIterator.hasNext()) {
                            accessModes.add(new AccessMode((String) modeIterator.next()));
                        }
                    } else {
                        accessModes = null;
                    }
                    if (accessModes == null) {
                        accessModes = CollectionsKt.emptyList();
                    }
                    Object sufficientValue = accessibilityJson.remove("accessModeSufficient");
                    JSONArray sufficientArray = sufficientValue instanceof JSONArray ? (JSONArray) sufficientValue : null;
                    List sufficientModes;
                    // Each entry of accessModeSufficient is a group. An array keeps only the
                    // values fromValue recognises, a lone string becomes a one-value set, and
                    // anything else is skipped. Groups left empty are dropped: an entry ["x","y"]
                    // where only x is recognised gives {X}, and one where neither is adds nothing.
                    if (sufficientArray != null) {
                        ArrayList modeSets = new ArrayList();
                        int length = sufficientArray.length();
                        for (int i = 0; i < length; i++) {
                            Object item = sufficientArray.get(i);
                            Set modeSet;
                            if (item instanceof JSONArray) {
                                ArrayList values = JsonReaders.toStringList((JSONArray) item);
                                ArrayList modes = new ArrayList();
                                for (Object value : values) {
                                    SufficientAccessMode mode = (SufficientAccessMode) SufficientAccessMode.Companion.fromValue((String) value);
                                    if (mode != null) {
                                        modes.add(mode);
                                    }
                                }
                                modeSet = CollectionsKt.toSet(modes);
                                if (modeSet.isEmpty()) {
                                    modeSet = null;
                                }
                            } else if (item instanceof String) {
                                Object mode = SufficientAccessMode.Companion.fromValue(item);
                                if (mode != null) {
                                    modeSet = SetsKt.setOf(mode);
                                } else {
                                    modeSet = SetsKt.emptySet();
                                }
                                if (modeSet.isEmpty()) {
                                    modeSet = null;
                                }
                            } else {
                                modeSet = null;
                            }
                            if (modeSet != null) {
                                modeSets.add(modeSet);
                            }
                        }
                        sufficientModes = modeSets;
                    } else {
                        sufficientModes = null;
                    }
                    if (sufficientModes == null) {
                        sufficientModes = CollectionsKt.emptyList();
                    }
                    Parcelable.Creator<Feature> featureCreator = Feature.CREATOR;
                    Object featureValue = accessibilityJson.remove("feature");
                    JSONArray featureArray = featureValue instanceof JSONArray ? (JSONArray) featureValue : null;
                    List features;
                    if (featureArray != null) {
                        ArrayList values = JsonReaders.toStringList(featureArray);
                        features = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                        Iterator featureIterator = values.iterator();
                        while (featureIterator.hasNext()) {
                            features.add(new Feature((String) featureIterator.next()));
                        }
                    } else {
                        features = null;
                    }
                    if (features == null) {
                        features = CollectionsKt.emptyList();
                    }
                    Parcelable.Creator<Hazard> hazardCreator = Hazard.CREATOR;
                    Object hazardValue = accessibilityJson.remove("hazard");
                    JSONArray hazardArray = hazardValue instanceof JSONArray ? (JSONArray) hazardValue : null;
                    List hazards;
                    if (hazardArray != null) {
                        ArrayList values = JsonReaders.toStringList(hazardArray);
                        hazards = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                        Iterator hazardIterator = values.iterator();
                        while (hazardIterator.hasNext()) {
                            hazards.add(new Hazard((String) hazardIterator.next()));
                        }
                    } else {
                        hazards = null;
                    }
                    if (hazards == null) {
                        hazards = CollectionsKt.emptyList();
                    }
                    Parcelable.Creator<Exemption> exemptionCreator = Exemption.CREATOR;
                    Object exemptionValue = accessibilityJson.remove("exemption");
                    JSONArray exemptionArray = exemptionValue instanceof JSONArray ? (JSONArray) exemptionValue : null;
                    List exemptions = null;
                    if (exemptionArray != null) {
                        ArrayList values = JsonReaders.toStringList(exemptionArray);
                        ArrayList parsedExemptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                        Iterator exemptionIterator = values.iterator();
                        while (exemptionIterator.hasNext()) {
                            parsedExemptions.add(new Exemption((String) exemptionIterator.next()));
                        }
                        exemptions = parsedExemptions;
                    }
                    if (exemptions == null) {
                        exemptions = CollectionsKt.emptyList();
                    }
                    // Kotlin's toSet collapses repeated values to one while keeping
                    // first-appearance order, so ["a","a","b"] for any of these lists becomes {a,
                    // b}.
                    accessibility = new AccessibilityInfo(CollectionsKt.toSet(accessibilityProfiles), certification, summary, CollectionsKt.toSet(accessModes), CollectionsKt.toSet(sufficientModes), CollectionsKt.toSet(features), CollectionsKt.toSet(hazards), CollectionsKt.toSet(exemptions));
                }
                List languages = JsonReaders.optStringList(metadataJson, "language", true);
                LocalizedText sortAs = LocalizedTextParser.parse(metadataJson.remove("sortAs"), warnings);
                Object subjectValue = metadataJson.remove("subject");
                List subjects;
                // "subject" may be a string, an object or an array. A string or object goes
                // through the same SubjectParser path as a single array element, and any other
                // value or an absent key gives an empty list. Subjects for which SubjectParser
                // returns null are dropped.
                if (!(subjectValue instanceof String) && !(subjectValue instanceof JSONObject)) {
                    if (subjectValue instanceof JSONArray) {
                        JSONArray subjectArray = (JSONArray) subjectValue;
                        ArrayList parsedSubjects = new ArrayList();
                        int length = subjectArray.length();
                        for (int i = 0; i < length; i++) {
                            Object item = subjectArray.get(i);
                            Subject subject = SubjectParser.parse(item, warnings);
                            if (subject != null) {
                                parsedSubjects.add(subject);
                            }
                        }
                        subjects = parsedSubjects;
                    } else {
                        subjects = CollectionsKt.emptyList();
                    }
                } else {
                    // A single string or object is treated as a one-element list.
                    Iterable single = CollectionsKt.listOf(subjectValue);
                    ArrayList parsedSubjects = new ArrayList();
                    Iterator subjectIterator = single.iterator();
                    while (subjectIterator.hasNext()) {
                        Subject subject = SubjectParser.parse(subjectIterator.next(), warnings);
                        if (subject != null) {
                            parsedSubjects.add(subject);
                        }
                    }
                    subjects = parsedSubjects;
                }
                // Each contributor role is read on its own with ContributorParser.parseList, and
                // each key is removed from metadataJson like the others.
                List authors = ContributorParser.parseList(metadataJson.remove("author"), warnings);
                List translators = ContributorParser.parseList(metadataJson.remove("translator"), warnings);
                List editors = ContributorParser.parseList(metadataJson.remove("editor"), warnings);
                List artists = ContributorParser.parseList(metadataJson.remove("artist"), warnings);
                List illustrators = ContributorParser.parseList(metadataJson.remove("illustrator"), warnings);
                List letterers = ContributorParser.parseList(metadataJson.remove("letterer"), warnings);
                List pencilers = ContributorParser.parseList(metadataJson.remove("penciler"), warnings);
                List colorists = ContributorParser.parseList(metadataJson.remove("colorist"), warnings);
                List inkers = ContributorParser.parseList(metadataJson.remove("inker"), warnings);
                List narrators = ContributorParser.parseList(metadataJson.remove("narrator"), warnings);
                List contributors = ContributorParser.parseList(metadataJson.remove("contributor"), warnings);
                List publishers = ContributorParser.parseList(metadataJson.remove("publisher"), warnings);
                List imprints = ContributorParser.parseList(metadataJson.remove("imprint"), warnings);
                ReadingProgressionFactory progressionFactory = ReadingProgression.Companion;
                Object progressionValue = metadataJson.remove("readingProgression");
                // A non-string value reaches fromValue as null.
                ReadingProgression readingProgression = (ReadingProgression) progressionFactory.fromValue(progressionValue instanceof String ? (String) progressionValue : null);
                Object descriptionValue = metadataJson.remove("description");
                String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                Double duration = JsonReaders.optPositiveDouble(metadataJson, "duration", 2);
                Integer numberOfPages = JsonReaders.optPositiveInt(metadataJson, "numberOfPages", 2);
                Object tdmValue = metadataJson.remove("tdm");
                TdmInfo tdm;
                // The TDM object is kept only when it has a reservation; a policy without one is
                // dropped with a warning. A policy string goes through FilePathParser to become an
                // AbsoluteUrl.
                if (!(tdmValue instanceof JSONObject)) {
                    tdm = null;
                } else {
                    JSONObject tdmJson = (JSONObject) tdmValue;
                    String reservationValue = JsonReaders.optNullableString(tdmJson, "reservation");
                    TdmReservation reservation;
                    if (reservationValue != null) {
                        reservation = new TdmReservation(reservationValue);
                    } else {
                        reservation = null;
                    }
                    String policyValue = JsonReaders.optNullableString(tdmJson, "policy");
                    AbsoluteUrl policy;
                    if (policyValue != null) {
                        policy = FilePathParser.parse(policyValue);
                    } else {
                        policy = null;
                    }
                    if (reservation != null) {
                        tdm = new TdmInfo(reservation, policy);
                    } else {
                        WarningReporter.report(warnings, TdmInfo.class, "no valid reservation in TDM object", 8);
                        tdm = null;
                    }
                }
                Object belongsToValue = metadataJson.remove("belongsTo");
                JSONObject belongsToJson = belongsToValue instanceof JSONObject ? (JSONObject) belongsToValue : null;
                // "belongs_to" is consulted only when "belongsTo" is absent or not an object. When
                // both keys hold objects, the snake_case one stays in metadataJson and ends up in
                // the leftover map. When neither is an object, an empty JSONObject makes the loop
                // below add nothing.
                if (belongsToJson == null) {
                    // Older documents use the snake_case key.
                    Object legacyValue = metadataJson.remove("belongs_to");
                    belongsToJson = legacyValue instanceof JSONObject ? (JSONObject) legacyValue : null;
                    if (belongsToJson == null) {
                        belongsToJson = new JSONObject();
                    }
                }
                // LinkedHashMap keeps collection names in JSON key order. Keys whose value is JSON
                // null are skipped and every other value is parsed as a contributor list; for
                // example, {"series": {...}, "collection": null} gives the single entry "series".
                LinkedHashMap belongsTo = new LinkedHashMap();
                Iterator<String> keys = belongsToJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!belongsToJson.isNull(key)) {
                        belongsTo.put(key, ContributorParser.parseList(belongsToJson.get(key), warnings));
                    }
                }
                // JsonReaders.toMap(metadataJson) captures every metadata key not removed above as
                // additional properties.
                metadata = new ReaderViewModel(identifier, type, profileSet, title, subtitle, sortAs, modified, published, accessibility, languages, subjects, authors, translators, editors, artists, illustrators, letterers, pencilers, colorists, inkers, narrators, contributors, publishers, imprints, readingProgression, description, duration, numberOfPages, MapsKt.toMap(belongsTo), tdm, JsonReaders.toMap(metadataJson));
            } else {
                WarningReporter.report(warnings, ReaderViewModel.class, "[title] is required", 8);
            }
        }
        // Reached both when "metadata" was absent or not an object and after a missing title.
        if (metadata == null) {
            WarningReporter.report(warnings, ResolverChain.class, "[metadata] is required", 8);
            return null;
        }
        Object linksValue = json.remove("links");
        JSONArray linksArray = linksValue instanceof JSONArray ? (JSONArray) linksValue : null;
        List links = LinkParser.parseList(linksArray, warnings);
        Object readingOrderValue = json.remove("readingOrder");
        // "spine" is read only when "readingOrder" is absent. A "readingOrder" that is present but
        // not an array gives an empty reading order without checking "spine".
        if (readingOrderValue == null) {
            readingOrderValue = json.remove("spine");
        }
        JSONArray readingOrderArray = readingOrderValue instanceof JSONArray ? (JSONArray) readingOrderValue : null;
        Iterable readingOrderLinks = LinkParser.parseList(readingOrderArray, warnings);
        // Links without a media type are dropped from the reading order and from resources, but
        // are kept in links and toc.
        ArrayList readingOrder = new ArrayList();
        Iterator readingOrderIterator = readingOrderLinks.iterator();
        while (true) {
            if (!readingOrderIterator.hasNext()) {
                break;
            }
            Object link = readingOrderIterator.next();
            if (((LinkItem) link).mediaType != null) {
                readingOrder.add(link);
            }
        }
        Object resourcesValue = json.remove("resources");
        JSONArray resourcesArray = resourcesValue instanceof JSONArray ? (JSONArray) resourcesValue : null;
        Iterable resourceLinks = LinkParser.parseList(resourcesArray, warnings);
        ArrayList resources = new ArrayList();
        Iterator resourceIterator = resourceLinks.iterator();
        while (true) {
            if (!resourceIterator.hasNext()) {
                break;
            }
            Object link = resourceIterator.next();
            if (((LinkItem) link).mediaType != null) {
                resources.add(link);
            }
        }
        Object tocValue = json.remove("toc");
        JSONArray tocArray = tocValue instanceof JSONArray ? (JSONArray) tocValue : null;
        List toc = LinkParser.parseList(tocArray, warnings);
        // Gathers whatever top-level keys remain after the removals above, which is why each
        // section is removed rather than only read.
        LinkedHashMap otherMetadata = RemainingProperties.collect(json, warnings);
        return new ResolverChain(context, metadata, links, readingOrder, resources, toc, otherMetadata);
    }

    public static Url parseUrl(String url) {
        // Returns null for text that UriUtils rejects, or, through parseUri, for a URI that is
        // neither a hierarchical absolute URI nor a relative one.
        if (!UriUtils.isValidUri(url)) {
            return null;
        }
        Uri parsed = Uri.parse(url);
        return parseUri(parsed);
    }

    public static Url parseUri(Uri uri) {
        Url filePath;
        boolean isAbsolute = uri.isAbsolute();
        Url href = null;
        try {
            if (isAbsolute) {
                if (!uri.isAbsolute()) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else if (uri.isHierarchical()) {
                    filePath = new AbsoluteUrl(uri);
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (uri.isRelative()) {
                filePath = new RelativeUrl(uri);
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
            href = filePath;
        } catch (Exception ignored) {
        }
        return href;
    }

    /**
     * Returns null when the session asks for no features at all. Otherwise it returns the resolved
     * FeatureGroup or throws an IllegalArgumentException that says why resolution failed.
     */
    public static FeatureGroup resolveFeatureGroup(SessionConfig sessionConfig, MediaItem camera) {
        MultiChannelHandler handler = new MultiChannelHandler(camera, 14);
        LogHelper.logDebug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + camera.getLensFacing());
        Set required = (Set) sessionConfig.requiredFeatures;
        List preferred = (List) sessionConfig.preferredFeatures;
        if (required.isEmpty() && preferred.isEmpty()) {
            return null;
        }
        if (required.isEmpty() && preferred.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        List useCases = (List) sessionConfig.useCases;
        Object result = null;
        // An undefined use case makes the whole group unsupported.
        Iterator useCaseIterator = useCases.iterator();
        while (useCaseIterator.hasNext()) {
            UseCaseEntry useCase = (UseCaseEntry) useCaseIterator.next();
            if (UseCaseKinds.of(useCase) == UseCaseKind.UNDEFINED) {
                result = new UnsupportedUseCaseResult(useCase);
                break;
            }
        }
        // A required feature with an unmet dependency fails the resolution.
        if (result == null) {
            Iterator requiredIterator = required.iterator();
            while (requiredIterator.hasNext()) {
                // Only the first conflicting required feature is reported; the remaining ones are
                // not checked.
                Conflict missing = MultiChannelHandler.findConflictingFeature((GroupableFeature) requiredIterator.next(), useCases);
                if (missing != null) {
                    result = missing;
                    break;
                }
            }
        }
        // Preferred features with an unmet dependency are only dropped.
        if (result == null) {
            ArrayList filtered = new ArrayList();
            Iterator preferredIterator = preferred.iterator();
            while (preferredIterator.hasNext()) {
                Object feature = preferredIterator.next();
                Conflict missing = MultiChannelHandler.findConflictingFeature((GroupableFeature) feature, useCases);
                if (missing != null) {
                    LogHelper.logDebug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + missing);
                } else {
                    filtered.add(feature);
                }
            }
            LogHelper.logDebug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered);
            // Preferred features that survived filtering are passed on in their original order,
            // and the handler's outcome is one of the result kinds tested below.
            result = handler.resolveFeatureGroup(sessionConfig, filtered, 0, CollectionsKt.emptyList());
        }
        // Each result kind maps to a return or to an exception; any other result type ends in
        // NoWhenBranchMatchedException.
        if (result instanceof ResolvedResult) {
            FeatureGroup featureGroup = ((ResolvedResult) result).featureGroup;
            LogHelper.logDebug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureGroup);
            return featureGroup;
        }
        if (result instanceof UnsupportedResult) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (result instanceof UnsupportedUseCaseResult) {
            throw new IllegalArgumentException(((UnsupportedUseCaseResult) result).useCase + " is not supported");
        }
        if (result instanceof MissingRequirementResult) {
            MissingRequirementResult missing = (MissingRequirementResult) result;
            // The message takes the form "<required> must be added for <dependent>".
            throw new IllegalArgumentException(missing.required + " must be added for " + missing.dependent);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void syncElapsedClock() {
        synchronized (TimeSync.loaderLock) {
            Object valueLock = TimeSync.valueLock;
            synchronized (valueLock) {
                if (TimeSync.initialized) {
                    return;
                }
            }
            long offset = TimeSync.queryOffset();
            synchronized (valueLock) {
                SystemClock.elapsedRealtime();
                TimeSync.offset = offset;
                TimeSync.initialized = true;
            }
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Same lookup as the signature factory but for MessageDigest; a null provider means the
        // default provider search.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public long passThroughTime(long time) {
        // Identity mapping: the input time is returned unchanged.
        return time;
    }

    @Override
    public CharSequence getSummaryText(Preference preference) {
        // The cast assumes a ListPreference, so any other Preference throws ClassCastException. An
        // empty or null entry shows the "not set" string resource instead.
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(net.soltetor.app.R.string.not_set);
        }
        return listPreference.getEntry();
    }

    /**
     * Uses Java serialization, so every element must be Serializable or writeObject throws
     * NotSerializableException, which is an IOException. The bytes are then Base64-encoded with
     * default flags.
     */
    public String encodeList(List list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(list);
        objectOutputStream.flush();
        String encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        return encoded;
    }

    public Object get() {
        // Each call creates a new single-thread executor wrapped in an ExecutorHandle, and nothing
        // here shuts it down.
        return new ExecutorHandle(Executors.newSingleThreadExecutor(), 1);
    }
}

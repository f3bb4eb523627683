/*
 * Collects unrelated static helpers and interface callbacks on one class. The logging methods pass
 * each call on to every tree in Timber.treeArray, giving each tree its own copy of the argument
 * array. parseLocator turns a locator JSON object into a Readium Locator, rejecting a missing or
 * unparsable href or type and dropping out-of-range progress values. The path helpers send
 * strings, Files and java.nio Paths through one okio conversion. The remaining methods answer
 * callbacks: building a component from a container, creating Mac engines, summarising an
 * EditTextPreference and Base64-encoding a serialized list.
 */
package app.accessibility;

import H.F0_2;

import android.text.TextUtils;
import android.util.Base64;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;

import org.json.JSONObject;

import org.readium.r2.shared.extensions.JSONKt;

public final class LogTree implements D.b_2, app.components.ComponentBuilder, com.google.crypto.tink.subtle.EngineWrapper,
        Preference.SummaryProvider, x4.k_2 {
    public static LogTree instance;

    /**
     * Timber.treeArray is read on every call, and an empty array makes the call do nothing.
     * getClass() throws a NullPointerException on a null slot before the cast. Each tree gets its
     * own copy of args from Arrays.copyOf, so a tree that changes its array does not affect the
     * trees after it.
     */
    public static void debug(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).debug(Arrays.copyOf(args, args.length));
            i++;
        }
    }

    /**
     * Calls clearAll on each tree in the same loop; there are no arguments to copy.
     */
    public static void clearAll() {
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).clearAll();
            i++;
        }
    }

    /**
     * Same per-tree loop as debug, at info level.
     */
    public static void info(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).info(Arrays.copyOf(args, args.length));
            i++;
        }
    }

    /**
     * Same per-tree loop as debug, at warn level.
     */
    public static void warn(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).warn(Arrays.copyOf(args, args.length));
            i++;
        }
    }

    /**
     * Returns null unless json is non-null, has both href and type, href parses through
     * PublicationParser.parseUrl, and MediaType.Companion.invoke maps the type. The caller's locations object is
     * changed, because position is removed from it.
     */
    public static org.readium.r2.shared.publication.Locator parseLocator(JSONObject json) {
        String hrefStr = json != null ? JSONKt.optNullableString(json, "href") : null;
        String typeStr = json != null ? JSONKt.optNullableString(json, "type") : null;
        // A missing href or type rejects the whole locator; no partial Locator is built.
        if (hrefStr == null || typeStr == null)
            return null;
        org.readium.r2.shared.util.Url href = PublicationParser.parseUrl(hrefStr);
        if (href == null)
            return null;
        org.readium.r2.shared.util.mediatype.MediaType mediaType = org.readium.r2.shared.util.mediatype.MediaType.Companion.invoke(typeStr);
        if (mediaType == null)
            return null;
        String title = JSONKt.optNullableString(json, "title");
        JSONObject locationsJson = json.optJSONObject("locations");
        List fragments;
        if (locationsJson != null) {
            // The plural fragments key wins, and the singular fragment key is read only when
            // fragments gives an empty list.
            fragments = JSONKt.optStringsFromArrayOrSingle(locationsJson, "fragments", true);
            List nonEmptyFragments = !fragments.isEmpty() ? fragments : null;
            if (nonEmptyFragments != null) {
                fragments = nonEmptyFragments;
            } else {
                fragments = JSONKt.optStringsFromArrayOrSingle(locationsJson, "fragment", true);
            }
        } else {
            fragments = kotlin.collections.CollectionsKt.emptyList();
        }

        Double progression = locationsJson != null ? JSONKt.optNullableDouble(locationsJson, "progression", true) : null;
        // A progression outside [0, 1] is dropped, not clamped: 1.2 becomes null while 0 and 1 are
        // kept. NaN fails both comparisons, so it is dropped too.
        if (progression != null && (!(0.0d <= progression) || !(progression <= 1.0d)))
            progression = null;

        Integer position = null;

        Double totalProgression;
        if (locationsJson != null) {
            Integer positionValue;
            if (locationsJson.has("position")) {
                int optInt = locationsJson.optInt("position");
                // The key is removed before JSONKt.toMap reads locationsJson below, so position does not
                // show up in other.
                locationsJson.remove("position");
                positionValue = Integer.valueOf(optInt);
            } else {
                positionValue = null;
            }
            // Only positive positions are kept, so 0 or -3 leave position null even though the key
            // was still removed. A non-numeric value reads as 0 through optInt and is dropped the
            // same way.
            if (positionValue != null && positionValue.intValue() > 0) {
                position = positionValue;
            }

            totalProgression = JSONKt.optNullableDouble(locationsJson, "totalProgression", true);

            // Same [0, 1] rule as progression.
            if (totalProgression != null && (!(0.0d <= totalProgression.doubleValue()) || !(totalProgression.doubleValue() <= 1.0d))) {
                totalProgression = null;
            }
        } else {
            totalProgression = null;
        }

        // other is built from the keys left in locationsJson after position was removed.
        Map other = locationsJson != null ? JSONKt.toMap(locationsJson) : kotlin.collections.MapsKt.emptyMap();
        org.readium.r2.shared.publication.Locator.Locations locations = new org.readium.r2.shared.publication.Locator.Locations(fragments, progression, position, totalProgression, other);
        // The text object is optional. When it is absent, a Text with three null parts is still
        // attached.
        JSONObject textJson = json.optJSONObject("text");
        String before = textJson != null ? JSONKt.optNullableString(textJson, "before") : null;
        String highlight = textJson != null ? JSONKt.optNullableString(textJson, "highlight") : null;
        String after = textJson != null ? JSONKt.optNullableString(textJson, "after") : null;
        return new org.readium.r2.shared.publication.Locator(href, mediaType, title, locations, new org.readium.r2.shared.publication.Locator.Text(before, highlight, after));
    }


    /**
     * The string is written into an okio Buffer and read straight back as UTF-8, then
     * okio.Path.get parses it. normalize is passed through unchanged to that parse.
     */
    public static okio.Path fromString(String path, boolean normalize) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<this>");
        okio.Buffer buffer = new okio.Buffer();
        buffer.writeUtf8(path);
        return okio.Path.get(buffer.readUtf8(), normalize);
    }

    /**
     * Only the string form of the file is used, and it is always parsed with normalize false.
     */
    public static okio.Path fromFile(File file) {
        return fromString(file.toString(), false);
    }

    /**
     * Like fromFile, this uses only the string form of the path, with normalize false.
     */
    public static okio.Path fromPath(Path path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<this>");
        return fromString(path.toString(), false);
    }

    public static void error(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).error(Arrays.copyOf(args, args.length));
            i++;
        }
    }

    public static void verbose(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        Object[] trees = timber.log.Timber.treeArray;
        int length = trees.length;
        int i = 0;
        while (i < length) {
            trees[i].getClass();
            ((timber.log.Timber.Tree) trees[i]).verbose(Arrays.copyOf(args, args.length));
            i++;
        }
    }

    @Override
    public final Object create(app.components.ComponentSource container) {
        // Each call fetches the I4.a_2 entry from container and wraps it in a new J4.b_2, so
        // instances are not shared between calls.
        return new J4.b_2(container.get(I4.a_2.class));
    }

    @Override
    public final boolean b(F0_2 sessionConfig) {
        // Returns false for every sessionConfig without reading it.
        return false;
    }

    @Override
    public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, JCA chooses the first installed provider that supports algorithm.
        // Otherwise only the given provider is used, and NoSuchAlgorithmException propagates when
        // it lacks the algorithm.
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast throws ClassCastException if this provider is attached to any other Preference
        // type.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        // TextUtils.isEmpty treats null and zero-length text alike, so both show the not_set
        // string instead of a blank summary.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.getContext().getString(net.soltetor.app.R.string.not_set);
        }
        return editTextPreference.getText();
    }

    public String serializeToBase64(List<?> list) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            // Flag 0 is Base64.DEFAULT, which breaks long output into lines. Every list element
            // must be Serializable, and any IOException, including NotSerializableException, is
            // rethrown unchecked.
            return Base64.encodeToString(outputStream.toByteArray(), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

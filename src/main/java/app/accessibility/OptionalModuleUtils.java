/*
 * Collects unrelated callbacks and factories. It maps accessibility conformance strings to
 * AccessibilityProfile values and picks a subtitle parser and a track type by MIME type. It also
 * starts a daemon cleaner thread for a component registry, wraps KeyAgreement lookup and parses a
 * one-line response. It logs module-install failures and answers every platform channel call with
 * success(null). AccessibilityMetadataFilter calls wcagLevelOf for conformsTo entries, and
 * AccessibilityAdapter binds its function references to an instance of this class.
 */
package app.accessibility;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.ReferenceQueue;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.crypto.KeyAgreement;

import app.cleanup.CleanerReference;
import app.cleanup.CleanerRegistry;
import app.codec.DispatchRunnable;
import kotlin.collections.SetsKt;
import app.components.ComponentBuilder;
import app.components.ComponentSource;
import com.google.crypto.tink.subtle.EngineWrapper;
import app.datasource.SourceInputStream;
import app.gateway.ComponentHolder;
import app.insets.InsetsControllerApi30;
import app.insetscompat.InsetsControllerCompat;
import app.loading.ResponseParser;
import app.media.TrackFormat;
import app.metadata.AccessibilityProfile;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;
import app.seeking.UiClickListener;
import app.subtitle.SubtitleParser;
import app.subtitle.SubtitleParserFactory;
import app.subtitle.dvb.DvbParser;
import app.subtitle.mp4.Mp4VttParser;
import app.subtitle.ssa.SsaParser;
import app.subtitle.subrip.SubripParser;
import app.subtitle.ttml.TtmlParser;
import app.subtitle.tx3g.Tx3gParser;
import app.support.TypeMarker;
import app.tasks.FailureListener;
import app.text.ModeAction;
import app.util.ValueParser;

public final class OptionalModuleUtils implements MethodChannel.MethodCallHandler, ComponentBuilder, FailureListener, TypeMarker, SubtitleParserFactory, ResponseParser, EngineWrapper {
    /**
     * Builds the API 30 insets controller on SDK 30 and later, and the compat one otherwise. The
     * created object is not kept.
     */
    public OptionalModuleUtils(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            new InsetsControllerApi30(view);
        } else {
            new InsetsControllerCompat(view);
        }
    }

    /**
     * Uses exact, case-sensitive matching. It accepts the IDPF profile URLs in http or https form,
     * with or without www, and the EPUB Accessibility 1.1 labels for WCAG 2.0, 2.1 and 2.2 at
     * levels A, AA and AAA. Anything else, including null or extra spaces, gives null.
     */
    public static AccessibilityProfile wcagLevelOf(String profile) {
        if (SetsKt.setOf(new String[]{"http://idpf.org/epub/a11y/accessibility-20170105.html#wcag-a", "http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-a", "https://idpf.org/epub/a11y/accessibility-20170105.html#wcag-a", "https://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-a"}).contains(profile)) {
            return AccessibilityProfile.IDPF_WCAG_A;
        }
        if (SetsKt.setOf(new String[]{"http://idpf.org/epub/a11y/accessibility-20170105.html#wcag-aa", "http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aa", "https://idpf.org/epub/a11y/accessibility-20170105.html#wcag-aa", "https://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aa"}).contains(profile)) {
            return AccessibilityProfile.IDPF_WCAG_AA;
        }
        if (SetsKt.setOf(new String[]{"http://idpf.org/epub/a11y/accessibility-20170105.html#wcag-aaa", "http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aaa", "https://idpf.org/epub/a11y/accessibility-20170105.html#wcag-aaa", "https://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aaa"}).contains(profile)) {
            return AccessibilityProfile.IDPF_WCAG_AAA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.0 Level A")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_20_A;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.0 Level AA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_20_AA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.0 Level AAA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_20_AAA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.1 Level A")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_21_A;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.1 Level AA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_21_AA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.1 Level AAA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_21_AAA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.2 Level A")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_22_A;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.2 Level AA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_22_AA;
        }
        if (Intrinsics.areEqual(profile, "EPUB Accessibility 1.1 - WCAG 2.2 Level AAA")) {
            return AccessibilityProfile.EPUB_A11Y_11_WCAG_22_AAA;
        }
        return null;
    }

    @Override // app.components.ComponentBuilder
    public Object create(ComponentSource source) {
        CleanerRegistry registry = new CleanerRegistry();
        ModeAction action = new ModeAction(1);
        ReferenceQueue referenceQueue = registry.queue;
        Set set = registry.references;
        set.add(new CleanerReference(registry, referenceQueue, set, action));
        DispatchRunnable dispatchRunnable = new DispatchRunnable(referenceQueue, set, 5);
        Thread thread = new Thread(dispatchRunnable, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return registry;
    }

    /**
     * With no provider, the default KeyAgreement lookup is used. NoSuchAlgorithmException reaches
     * the caller.
     */
    @Override // app.crypto.ProviderCipher
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * Accepts nine MIME types. This list must match the switches in getTextTrackType and
     * createSubtitleDecoder, which throw for any other type.
     */
    @Override // app.subtitle.SubtitleParserFactory
    public boolean supportsTextMime(TrackFormat format) {
        String mimeType = format.mimeType;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    /**
     * Returns 2 for dvbsubs, pgs, mp4-vtt, tx3g and vobsub, and 1 for vtt, ssa, subrip and ttml. A
     * null or unknown MIME type throws IllegalArgumentException.
     */
    @Override // app.subtitle.SubtitleParserFactory
    public int getTextTrackType(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
            }
        }
        throw new IllegalArgumentException(OutlinedHelpers.concat("Unsupported MIME type: ", mimeType));
    }

    /**
     * initializationData goes only to the dvbsubs, tx3g, ssa and vobsub parsers. A null MIME type
     * skips the switch and throws.
     */
    @Override // app.subtitle.SubtitleParserFactory
    public SubtitleParser createSubtitleDecoder(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            List list = format.initializationData;
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbParser(list);
                case "application/pgs":
                    return new ComponentHolder(17);
                case "application/x-mp4-vtt":
                    return new Mp4VttParser(0);
                case "text/vtt":
                    return new UiClickListener(18);
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(list);
                case "text/x-ssa":
                    return new SsaParser(list);
                case "application/vobsub":
                    return new ComponentHolder(list);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/ttml+xml":
                    return new TtmlParser();
            }
        }
        throw new IllegalArgumentException(OutlinedHelpers.concat("Unsupported MIME type: ", mimeType));
    }

    /**
     * Only the first line is parsed. For an empty stream, readLine gives null, and that null is
     * what reaches ValueParser.parse.
     */
    @Override // app.loading.ResponseParser
    public Object parseResponse(Uri uri, SourceInputStream inputStream) throws IOException {
        return ValueParser.parse(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    /**
     * Only logs; the exception is not rethrown.
     */
    @Override // app.tasks.FailureListener
    public void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }

    /**
     * Every call, whatever its method name, completes with a null success.
     */
    @Override // app.platform.handler.MethodCallHandler
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }

    /**
     * Unlike the View constructor, this one builds no insets controller.
     */
    public OptionalModuleUtils() {
    }
}

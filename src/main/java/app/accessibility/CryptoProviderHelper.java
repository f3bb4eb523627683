/*
 * Adapts several unrelated interfaces for one object. It creates Signature engines for a named
 * algorithm, forwards resource-id lookups to ResourceLoader and answers container callbacks with
 * fixed values. Two static helpers work on okio paths: one filters out compiled class files and
 * one rebases a path onto the root. The extractor and buffer entry points throw
 * UnsupportedOperationException, so callers must not route work through them.
 */
package app.accessibility;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import compat.CompatHook;
import com.google.crypto.tink.subtle.EngineWrapper;
import okio.Path;
import inject.ValueSource;
import app.extractor.ExtractorSink;
import app.extractor.SeekState;
import app.extractor.TrackBuffer;
import kotlin.text.StringsKt;
import loader.IdentifierResolver;
import resources.ResourceLoader;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import ui.Container;
import ui.ContainerCallback;

public final class CryptoProviderHelper implements EngineWrapper, CompatHook, ContainerCallback, IdentifierResolver, ExtractorSink, ValueSource {
    public static CryptoProviderHelper instance;

    /**
     * Matches the ".class" suffix ignoring case, so "A.CLASS" also returns false.
     */
    public static final boolean isNotClassFile(Path path) {
        Path root = Path.get("/");
        return !StringsKt.endsWith(path.name(), ".class", true);
    }

    /**
     * Strips the text of base from the front of streamPath, turns backslashes into slashes and
     * resolves the rest under "/". For example, "/data/app/res/a.png" with base "/data/app" gives
     * "/res/a.png". If streamPath does not start with base, the whole string is kept.
     */
    public static Path relativizePath(Path streamPath, Path base) {
        String basePath = base.toString();
        return Path.get("/").resolve(StringsKt.replace(StringsKt.removePrefix(streamPath.toString(), basePath), '\\', '/', false));
    }

    @Override
    public void onChange(Container container, boolean complete) {
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider selects the highest-priority installed provider for the algorithm;
        // NoSuchAlgorithmException passes to the caller.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    @Override
    public int getResourceId(Context context, String name) {
        return ResourceLoader.getResourceId(context, name);
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStateChanged(SeekState descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int resolveResourceId(Context context, String name, boolean flag) {
        return ResourceLoader.resolveResourceId(context, name, flag);
    }

    @Override
    public boolean isRestricted(Container container) {
        // Never restricts, whatever the container.
        return false;
    }

    @Override
    public TrackBuffer createBufferPool(int id, int kind) {
        throw new UnsupportedOperationException();
    }
}

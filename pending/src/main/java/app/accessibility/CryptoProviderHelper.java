package app.accessibility;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import compat.CompatHook;
import crypto.EngineFactory;
import fs.StreamPath;
import inject.ValueSource;
import media.OutputTarget;
import media.SeekDescriptor;
import media.TrackTarget;
import paths.PathRoots;
import loader.IdentifierResolver;
import resources.ResourceLoader;
import text.StringHelper;
import text.StringSearch;
import ui.Container;
import ui.ContainerCallback;

/**
 * This class holds interface adapters and path helpers with no shared state. The media and start
 * methods reject every call.
 */
public final class CryptoProviderHelper implements EngineFactory, CompatHook, ContainerCallback, IdentifierResolver, OutputTarget, ValueSource {
    public static CryptoProviderHelper instance;

    /**
     * The suffix test ignores case, so "A.CLASS" also counts as a class file.
     */
    public static final boolean isNotClassFile(StreamPath path) {
        StreamPath root = PathRoots.ROOT;
        return !StringSearch.endsWith(path.getName(), ".class", true);
    }

    /**
     * Strips the base path from the front, turns backslashes into slashes and resolves the
     * remainder against the root. For example, a remainder "\b\c.txt" becomes "/b/c.txt" before it
     * is resolved.
     */
    public static StreamPath relativizePath(StreamPath streamPath, StreamPath base) {
        String basePath = base.path.toPathString();
        return PathRoots.ROOT.resolve(StringSearch.replace(StringHelper.stripPrefix(streamPath.path.toPathString(), basePath), '\\', '/'));
    }

    @Override
    public void onChange(Container container, boolean complete) {
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    @Override
    public int getResourceId(Context context, String name) {
        return ResourceLoader.getResourceId(context, name);
    }

    @Override
    public void unsupportedStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unsupportedBind(SeekDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int resolveResourceId(Context context, String name, boolean flag) {
        return ResourceLoader.resolveResourceId(context, name, flag);
    }

    @Override
    public boolean isRestricted(Container container) {
        return false;
    }

    @Override
    public TrackTarget unsupportedCreate(int id, int kind) {
        throw new UnsupportedOperationException();
    }
}

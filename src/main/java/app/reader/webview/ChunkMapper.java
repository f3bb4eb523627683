/*
 * A Function1 whose kind picks the mapping. Kind 10 turns a read error into an IOException: it
 * wraps the app's AbstractError values in WrappedIOException and copies only the message of any
 * other Error.
 */
package app.reader.webview;

import app.resource.AbstractError;
import app.resource.WrappedIOException;

/**
 * Merged Function1 lambdas, chosen by kind. Kind 10 is the default error wrapper of
 * BufferedSourceFactory's streams: a read error becomes the IOException that carries it.
 */
public final class ChunkMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ChunkMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 10:
                // Errors of the Readium stand-ins that are not the app's own error classes keep their message.
                if (!(value instanceof AbstractError)) {
                    // A value that is neither an AbstractError nor a Readium Error fails this cast
                    // with ClassCastException.
                    return new java.io.IOException(((org.readium.r2.shared.util.Error) value).getMessage());
                }
                return new WrappedIOException((AbstractError) value);
            default:
                // Every kind but 10 throws, so instances must be built with kind 10 to be invoked.
                throw new IllegalArgumentException("ChunkMapper kind " + kind);
        }
    }
}

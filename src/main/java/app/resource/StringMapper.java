/*
 * One Function1 with three behaviours selected by kind, all using the given charset: decode a byte
 * array, describe a decoding exception, or decode an HttpResponse body.
 */
package app.resource;

import http.HttpResponse;
import util.ExceptionFailure;
import util.MessageFailure;

import java.nio.charset.Charset;

/**
 * Maps bytes, decoding exceptions or responses to strings in the given charset, depending on kind.
 */
public final class StringMapper implements kotlin.jvm.functions.Function1 {
    public final Charset charset;
    public final int kind;

    public StringMapper(int kind, Charset charset) {
        this.kind = kind;
        this.charset = charset;
    }

    @Override
    public final Object invoke(Object it) {
        // Kind 0 decodes bytes, kind 1 builds a failure, and any other kind reads a response.
        switch (kind) {
            case 0: {
                byte[] bytes = (byte[]) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "it");
                // String(byte[], Charset) replaces malformed input rather than throwing.
                return new String(bytes, charset);
            }
            case 1: {
                Exception exception = (Exception) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
                // With UTF-8 the message reads "Content is not a valid UTF-8 string.", with the
                // exception kept as the nested cause.
                return new MessageFailure("Content is not a valid " + charset + " string.", new ExceptionFailure(exception));
            }
            default: {
                HttpResponse response = (HttpResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                return new String(response.bytes, charset);
            }
        }
    }

}

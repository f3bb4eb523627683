// Stand-in for Flutter's JSONMethodCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class JSONMethodCodec implements MethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private JSONMethodCodec() {
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        // Always throws in this stub; Flutter's codec reads a JSON object with the method and args
        // into a MethodCall.
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorMessage, String stackTrace) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }
}

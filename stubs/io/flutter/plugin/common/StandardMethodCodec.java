// Stand-in for Flutter's StandardMethodCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private StandardMethodCodec() {
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        // Always throws in this stub; Flutter's codec reads the method name and arguments from its
        // binary standard format.
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorMessage, String stackTrace) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }
}

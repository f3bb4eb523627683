// Stand-in for Flutter's StandardMessageCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class StandardMessageCodec implements MessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private StandardMessageCodec() {
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // Always throws in this stub; Flutter's codec writes the message in its binary standard
        // format.
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }
}

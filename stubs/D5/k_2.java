// Stand-in for Flutter's JSONMessageCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package D5;

import java.nio.ByteBuffer;

public final class k_2 implements m_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public ByteBuffer a(Object message) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public Object b(ByteBuffer message) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }
}

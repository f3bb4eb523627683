// Stand-in for Flutter's StandardMessageCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package D5;

import java.nio.ByteBuffer;

public final class u_2 implements m_2 {
    public static final u_2 a = new u_2();

    private u_2() {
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

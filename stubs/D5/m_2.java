// Stand-in for Flutter's MessageCodec: encodeMessage (a) and decodeMessage (b).
package D5;

import java.nio.ByteBuffer;

public interface m_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}

// Stand-in for Flutter's BinaryMessenger.BinaryReply: reply (a); null means no answer.
package u5;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(ByteBuffer reply);
}

// Stand-in for Flutter's StandardMethodCodec: the channel's codec; messages pass as plain objects in this stand-in, so it encodes nothing.
package D5;

import io.flutter.plugin.common.MethodCall;
import java.nio.ByteBuffer;

public final class v_2 implements p_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override
    public MethodCall e(ByteBuffer message) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public ByteBuffer c(String errorMessage, String stackTrace) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }
}

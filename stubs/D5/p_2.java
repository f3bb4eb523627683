// Stand-in for Flutter's MethodCodec: decodeMethodCall (e) and the error envelope with a stack trace (c).
package D5;

import io.flutter.plugin.common.MethodCall;
import java.nio.ByteBuffer;

public interface p_2 {
    MethodCall e(ByteBuffer message);

    ByteBuffer c(String errorMessage, String stackTrace);
}

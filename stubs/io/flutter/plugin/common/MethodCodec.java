// Stand-in for Flutter's MethodCodec: decodeMethodCall and the error envelope with a stack trace.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorMessage, String stackTrace);
}

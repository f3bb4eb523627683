// Stand-in for the Flutter embedding's Result of an incoming method call (merged class, kind 1): answers through the binary reply.
package C5;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class p_2 implements MethodChannel.Result {
    public final Object handler;
    public final BinaryMessenger.BinaryReply reply;
    public final int kind;

    public p_2(Object handler, BinaryMessenger.BinaryReply reply, int kind) {
        this.handler = handler;
        this.reply = reply;
        this.kind = kind;
    }

    /**
     * Throws here and in error, unlike Flutter, which encodes the answer with the method codec and
     * sends it through the reply.
     */
    @Override
    public void success(Object result) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        throw new UnsupportedOperationException("byte codecs are not part of the Flutter stand-in");
    }

    /** An empty reply tells the sender that the method is not implemented. */
    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}

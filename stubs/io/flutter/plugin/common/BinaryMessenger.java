// Stand-in for the Flutter engine's BinaryMessenger: messages pass as plain Java objects, with no byte codecs.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Handlers and messages pass here as plain Java objects, unlike Flutter's messenger, which passes
 * ByteBuffers through BinaryMessageHandler.
 */
public interface BinaryMessenger {
    /** Answers one binary message; a null reply means no answer. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Handles one binary message from Dart on a channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /**
     * Registers the handler of a channel: a MethodChannel.MethodCallHandler or an
     * EventChannel.StreamHandler. Null removes the channel's handler.
     */
    void setMessageHandler(String channel, Object handler);

    /** Sends a method call from the platform side to Dart. The reply may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** Sends a plain message (a BasicMessageChannel's) from the platform side to Dart. The reply may be null. */
    void sendMessage(String channel, Object message, BasicMessageChannel.Reply<Object> reply);
}

// Stand-in for Flutter's channel objects merged into one class: kind 4 a BasicMessageChannel, kind 5 a MethodChannel.
package app.gateway;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class BasicChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final int kind;

    public BasicChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    /** Sends a message on this basic message channel; reply, if any, gets Dart's answer. */
    public void send(Object message, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> reply) {
        new io.flutter.plugin.common.BasicMessageChannel<Object>(messenger, name, codec, taskQueue).send(message, reply);
    }

    /** Invokes a method on the Dart side of this method channel; result, if any, gets Dart's answer. */
    public void invokeMethod(String method, Object arguments, MethodChannel.Result result) {
        // codec and taskQueue are ignored here and in setMethodCallHandler: each new MethodChannel
        // uses Flutter's standard method codec and the platform thread, not the channel's own
        // codec or queue.
        new MethodChannel(messenger, name).invokeMethod(method, arguments, result);
    }

    /** Registers the handler of this method channel on the messenger; null removes it. */
    public void setMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        new MethodChannel(messenger, name).setMethodCallHandler(handler);
    }
}

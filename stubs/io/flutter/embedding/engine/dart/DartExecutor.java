// Stand-in for the Flutter engine's DartExecutor: its messenger, passing plain objects between the platform side and whoever plays Dart.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;

public class DartExecutor implements BinaryMessenger {
    /** Whoever plays Dart: receives the method calls the platform side sends. */
    public interface DartListener {
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result reply);

        /** A plain message on a BasicMessageChannel; a listener that takes none drops it. */
        default void onMessage(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
        }
    }

    private final HashMap<String, Object> handlers = new HashMap<>();
    private final HashMap<String, ActiveSink> activeSinks = new HashMap<>();
    private DartListener dartListener;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands the call to the Dart listener; without one the call is dropped. */
    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        // Unlike Flutter, where a call nobody handles on the Dart side is answered with
        // notImplemented, the reply here is never called.
        if (dartListener != null) {
            dartListener.onMethodCall(channel, call, reply);
        }
    }

    /** Hands the message to the Dart listener; without one the message is dropped. */
    @Override
    public void sendMessage(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
        if (dartListener != null) {
            dartListener.onMessage(channel, message, reply);
        }
    }

    // ---- the Dart side ----

    public void setDartListener(DartListener listener) {
        this.dartListener = listener;
    }

    /** The handler registered under the channel name, or null. */
    public Object getMessageHandler(String channel) {
        return handlers.get(channel);
    }

    /**
     * A method call from Dart to the channel's handler; a channel without a method handler is not implemented.
     * As in Flutter, a RuntimeException thrown by the handler answers the call with an "error" carrying the
     * exception's message and its stack trace as details.
     */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        Object handler = handlers.get(channel);
        if (handler instanceof MethodChannel.MethodCallHandler) {
            try {
                ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        } else {
            result.notImplemented();
        }
    }

    /**
     * Dart listens on an event channel: the stream handler's onListen gets a sink that forwards events to
     * the Dart listener until the stream ends or is cancelled. A second listen cancels the first stream.
     */
    public void listen(String channel, Object arguments, EventChannel.EventSink dartSink) {
        Object handler = handlers.get(channel);
        if (!(handler instanceof EventChannel.StreamHandler)) {
            dartSink.error("error", "No stream handler on channel " + channel, null);
            return;
        }
        EventChannel.StreamHandler streamHandler = (EventChannel.StreamHandler) handler;
        ActiveSink previous = activeSinks.remove(channel);
        if (previous != null) {
            previous.active = false;
            streamHandler.onCancel(null);
        }
        ActiveSink sink = new ActiveSink(dartSink);
        activeSinks.put(channel, sink);
        // A RuntimeException from onListen reaches the caller here, whereas Flutter catches it,
        // clears the active sink and answers the listen request with an error.
        streamHandler.onListen(arguments, sink);
    }

    /** Dart cancels its stream on an event channel; the sink stops forwarding. */
    public void cancel(String channel, Object arguments) {
        ActiveSink sink = activeSinks.remove(channel);
        if (sink == null) {
            // Flutter answers a cancel with no active stream with an error saying there is no
            // active stream to cancel, but here it returns with no reply at all.
            return;
        }
        sink.active = false;
        Object handler = handlers.get(channel);
        if (handler instanceof EventChannel.StreamHandler) {
            ((EventChannel.StreamHandler) handler).onCancel(arguments);
        }
    }

    private static final class ActiveSink implements EventChannel.EventSink {
        private final EventChannel.EventSink dartSink;
        boolean active = true;

        ActiveSink(EventChannel.EventSink dartSink) {
            this.dartSink = dartSink;
        }

        @Override
        public void success(Object event) {
            if (active) {
                dartSink.success(event);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (active) {
                dartSink.error(errorCode, errorMessage, errorDetails);
            }
        }

        @Override
        public void endOfStream() {
            if (active) {
                active = false;
                dartSink.endOfStream();
            }
        }
    }
}

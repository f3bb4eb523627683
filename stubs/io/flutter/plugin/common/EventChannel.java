// Stand-in for Flutter's EventChannel: a named event stream on a BinaryMessenger, carrying plain objects.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the stream handler under this channel's name; null removes it. */
    public void setStreamHandler(StreamHandler handler) {
        // Registers the StreamHandler itself; Flutter's channel wraps it in a byte-level handler
        // that uses its method codec.
        messenger.setMessageHandler(name, handler);
    }
}

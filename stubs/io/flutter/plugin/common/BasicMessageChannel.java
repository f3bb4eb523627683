// Stand-in for Flutter's BasicMessageChannel: sends plain-object messages to Dart on a named channel; messages need no codec here.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(T reply);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends the message to the Dart side; the callback, if any, gets Dart's reply. */
    @SuppressWarnings("unchecked")
    public void send(T message, Reply<T> callback) {
        messenger.sendMessage(name, message, (Reply<Object>) (Reply<?>) callback);
    }
}

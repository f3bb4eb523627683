// Stand-in for Flutter's BasicMessageChannel: sends plain-object messages to Dart on a named channel; messages need no codec here.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(T reply);
    }

    /** Handles a message from Dart on this channel; reply gets the answer. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    private final BinaryMessenger messenger;
    private final String name;

    /**
     * Codec and taskQueue are ignored in this stub; Flutter's channel encodes each message with
     * the codec.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler of this channel on the messenger; null removes it. */
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Sends the message to the Dart side; the callback, if any, gets Dart's reply. */
    @SuppressWarnings("unchecked")
    public void send(T message, Reply<T> callback) {
        messenger.sendMessage(name, message, (Reply<Object>) (Reply<?>) callback);
    }
}

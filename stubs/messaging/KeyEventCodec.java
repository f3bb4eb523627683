// Stand-in for the message codec of Flutter's flutter/keyevent channel (messages pass as plain objects).
package messaging;

public final class KeyEventCodec {
    /**
     * Has no encode or decode, while Flutter's flutter/keyevent channel uses JSONMessageCodec.
     */
    public static final KeyEventCodec INSTANCE = new KeyEventCodec();

    private KeyEventCodec() {
    }
}

// Stand-in for the method codec of Flutter's flutter/scribe channel (calls pass as plain objects).
package messaging;

public final class ScribeCodec {
    /**
     * Has no encode or decode, while Flutter's flutter/scribe channel uses JSONMethodCodec.
     */
    public static final ScribeCodec INSTANCE = new ScribeCodec();

    private ScribeCodec() {
    }
}

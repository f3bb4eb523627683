package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Encoder for Message2 with fields 1 to 5, each declared with FieldOption.DEFAULT.
 */
public final class MessageCodec5 implements MessageSchema {
    public static final MessageCodec5 INSTANCE = new MessageCodec5();

    static {
        a0_2.x(a0_2.t(Message2.class, new FieldSpec(1, FieldOption.DEFAULT)));
        a0_2.x(a0_2.t(Message2.class, new FieldSpec(2, FieldOption.DEFAULT)));
        a0_2.x(a0_2.t(Message2.class, new FieldSpec(3, FieldOption.DEFAULT)));
        a0_2.x(a0_2.t(Message2.class, new FieldSpec(4, FieldOption.DEFAULT)));
        a0_2.x(a0_2.t(Message2.class, new FieldSpec(5, FieldOption.DEFAULT)));
    }

    /**
     * Never returns normally. Whatever a0_2.g yields is thrown.
     */
    @Override
    public final void encode(Object value, Object value2) {
        throw a0_2.g(value);
    }
}

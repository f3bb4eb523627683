package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

/**
 * Encoder with @Protobuf fields 1 to 5, each declared with IntEncoding.DEFAULT.
 */
public final class MessageCodec5 implements MessageSchema {
    public static final MessageCodec5 INSTANCE = new MessageCodec5();

    static {
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(3, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(4, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(5, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. Whatever a0_2.g yields is thrown.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

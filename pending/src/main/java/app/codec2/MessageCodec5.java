package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

/**
 * Encoder for Protobuf with fields 1 to 5, each declared with IntEncoding.DEFAULT.
 */
public final class MessageCodec5 implements MessageSchema {
    public static final MessageCodec5 INSTANCE = new MessageCodec5();

    static {
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. Whatever a0_2.g yields is thrown.
     */
    @Override
    public final void encode(Object value, Object value2) {
        throw a0_2.g(value);
    }
}

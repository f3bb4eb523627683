package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

public final class MessageCodec6 implements MessageSchema {
    public static final MessageCodec6 INSTANCE = new MessageCodec6();

    static {
        // Declares fields 1 through 6 of Protobuf, once, on first access to INSTANCE.
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    }

    /**
     * No path returns. The value passed in goes to a0_2.g and the result is thrown; value2 is
     * ignored.
     */
    @Override
    public final void encode(Object value, Object value2) {
        throw a0_2.g(value);
    }
}

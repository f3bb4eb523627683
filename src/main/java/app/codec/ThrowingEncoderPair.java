package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThrowingEncoderPair implements MessageSchema {
    public static final ThrowingEncoderPair INSTANCE = new ThrowingEncoderPair();

    static {
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw a0_2.g(arg1);
    }
}

package app.codec;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThrowingEncoderPair implements MessageSchema {
    public static final ThrowingEncoderPair INSTANCE = new ThrowingEncoderPair();

    static {
        Class<Protobuf> c = Protobuf.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c, new ProtoFieldImpl(1, encoding)));
        Class<Protobuf> c1 = Protobuf.class;
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c1, new ProtoFieldImpl(2, encoding1)));
    }

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw androidx.datastore.preferences.protobuf.a0_2.g(arg1);
    }
}

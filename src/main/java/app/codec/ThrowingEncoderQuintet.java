package app.codec;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThrowingEncoderQuintet implements MessageSchema {
    public static final ThrowingEncoderQuintet INSTANCE = new ThrowingEncoderQuintet();

    static {
        Class<Protobuf> c = Protobuf.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c, new ProtoFieldImpl(1, encoding)));
        Class<Protobuf> c1 = Protobuf.class;
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c1, new ProtoFieldImpl(2, encoding1)));
        Class<Protobuf> c2 = Protobuf.class;
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c2, new ProtoFieldImpl(3, encoding2)));
        Class<Protobuf> c3 = Protobuf.class;
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c3, new ProtoFieldImpl(4, encoding3)));
        Class<Protobuf> c4 = Protobuf.class;
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.a0_2.x(androidx.datastore.preferences.protobuf.a0_2.s(c4, new ProtoFieldImpl(5, encoding4)));
    }

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw androidx.datastore.preferences.protobuf.a0_2.g(arg1);
    }
}

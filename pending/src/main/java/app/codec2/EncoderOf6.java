package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

/**
 * Schema for Protobuf with six tagged fields. INSTANCE is the one shared instance and is created
 * when the class initializes.
 */
public final class EncoderOf6 implements MessageSchema {
    public static final EncoderOf6 INSTANCE = new EncoderOf6();

    // Field descriptors for tags 1 to 6 with the default encoding
    static {
        Class class1 = Protobuf.class;
        IntEncoding fieldOption1 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class1, new ProtoFieldImpl(1, fieldOption1)));
        Class class2 = Protobuf.class;
        IntEncoding fieldOption2 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class2, new ProtoFieldImpl(2, fieldOption2)));
        Class class3 = Protobuf.class;
        IntEncoding fieldOption3 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class3, new ProtoFieldImpl(3, fieldOption3)));
        Class class4 = Protobuf.class;
        IntEncoding fieldOption4 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class4, new ProtoFieldImpl(4, fieldOption4)));
        Class class5 = Protobuf.class;
        IntEncoding fieldOption5 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class5, new ProtoFieldImpl(5, fieldOption5)));
        Class class6 = Protobuf.class;
        IntEncoding fieldOption6 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class6, new ProtoFieldImpl(6, fieldOption6)));
    }

    /**
     * Never returns normally. Every call throws whatever a0_2.g builds from msg.
     */
    @Override
    public final void encode(Object msg, Object ctx) {
        throw a0_2.g(msg);
    }
}

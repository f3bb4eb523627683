package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

/**
 * Schema for Protobuf with three tagged fields. INSTANCE is the one shared instance.
 */
public final class EncoderOf3 implements MessageSchema {
    public static final EncoderOf3 INSTANCE = new EncoderOf3();

    // Field descriptors for tags 1 to 3 with the default encoding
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
    }

    /**
     * Never returns normally. It always throws what a0_2.g builds from msg.
     */
    @Override
    public final void encode(Object msg, Object ctx) {
        throw a0_2.g(msg);
    }
}

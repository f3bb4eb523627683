package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

/**
 * Schema of three @Protobuf-tagged fields. INSTANCE is the one shared instance.
 */
public final class EncoderOf3 implements MessageSchema {
    public static final EncoderOf3 INSTANCE = new EncoderOf3();

    // Field descriptors for tags 1 to 3 with the default encoding
    static {
        Class class1 = Protobuf.class;
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class1, new FieldSpec(1, encoding1)));
        Class class2 = Protobuf.class;
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class2, new FieldSpec(2, encoding2)));
        Class class3 = Protobuf.class;
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class3, new FieldSpec(3, encoding3)));
    }

    /**
     * Never returns normally. It always throws what a0_2.g builds from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

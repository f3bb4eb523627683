package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

/**
 * Schema of seven @Protobuf-tagged fields. INSTANCE is the one shared instance and is created
 * when the class initializes.
 */
public final class EncoderOf7 implements MessageSchema {
    public static final EncoderOf7 INSTANCE = new EncoderOf7();

    // Field descriptors for tags 1 to 7 with the default encoding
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
        Class class4 = Protobuf.class;
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class4, new FieldSpec(4, encoding4)));
        Class class5 = Protobuf.class;
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class5, new FieldSpec(5, encoding5)));
        Class class6 = Protobuf.class;
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class6, new FieldSpec(6, encoding6)));
        Class class7 = Protobuf.class;
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        a0_2.x(a0_2.t(class7, new FieldSpec(7, encoding7)));
    }

    /**
     * Never returns normally. Every call throws whatever a0_2.g builds from value, so callers get no
     * encoded output from this method.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

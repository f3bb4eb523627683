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
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(3, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. It always throws what a0_2.g builds from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

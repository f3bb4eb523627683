package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Schema of two @Protobuf-tagged fields. INSTANCE is the one shared instance.
 */
public final class EncoderOf2 implements MessageSchema {
    public static final EncoderOf2 INSTANCE = new EncoderOf2();

    // Field descriptors for tags 1 and 2 with the default encoding
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. It always throws what OutlinedHelpers.g builds from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

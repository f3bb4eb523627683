package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Schema of six @Protobuf-tagged fields, laid out the same as EncoderOf6. INSTANCE is its one
 * shared instance, created on class initialization.
 */
public final class EncoderOf6Alt implements MessageSchema {
    public static final EncoderOf6Alt INSTANCE = new EncoderOf6Alt();

    // Field descriptors for tags 1 to 6 with the default encoding
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. Every call throws whatever OutlinedHelpers.g builds from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

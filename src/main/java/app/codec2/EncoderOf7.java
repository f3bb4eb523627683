package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Schema of seven @Protobuf-tagged fields. INSTANCE is the one shared instance and is created
 * when the class initializes.
 */
public final class EncoderOf7 implements MessageSchema {
    public static final EncoderOf7 INSTANCE = new EncoderOf7();

    // Field descriptors for tags 1 to 7 with the default encoding
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(7, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. Every call throws whatever OutlinedHelpers.g builds from value, so callers get no
     * encoded output from this method.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

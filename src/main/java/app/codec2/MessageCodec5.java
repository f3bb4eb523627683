/*
 * Supplies a stateless MessageSchema singleton for a five-field layout. Class initialization
 * constructs INSTANCE first and only then runs the static block, because static initializers run
 * in textual order. The block builds one property map per field number and keeps none of the
 * returned copies. encode takes only the value, and the thrown object comes from cannotEncode.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Encoder with @Protobuf fields 1 to 5, each declared with IntEncoding.DEFAULT.
 */
public final class MessageCodec5 implements MessageSchema {
    public static final MessageCodec5 INSTANCE = new MessageCodec5();

    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. Whatever OutlinedHelpers.g yields is thrown.
     */
    @Override
    public final void encode(Object value, Object context) {
        // The value is passed on as is, with no null check here.
        throw OutlinedHelpers.cannotEncode(value);
    }
}

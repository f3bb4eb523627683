/*
 * Defines a six-field MessageSchema singleton. The static block creates a separate @Protobuf
 * property map for each field number from 1 to 6, all with IntEncoding.DEFAULT, and hands each to
 * unmodifiableCopy without storing the result, so the class holds no state beyond INSTANCE. The
 * registry pairs INSTANCE with Record64.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

public final class MessageCodec6 implements MessageSchema {
    /**
     * Built before the static block runs, since static initializers run in textual order.
     */
    public static final MessageCodec6 INSTANCE = new MessageCodec6();

    static {
        // Declares @Protobuf fields 1 through 6, once, on first access to INSTANCE.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    }

    /**
     * No path returns. The value passed in goes to OutlinedHelpers.g and the result is thrown; context is
     * ignored.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

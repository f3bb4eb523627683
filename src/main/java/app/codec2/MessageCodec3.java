/*
 * Provides a MessageSchema singleton for a three-field @Protobuf layout. Static initializers run
 * in textual order, so INSTANCE is constructed first and the static block runs after it, once per
 * class initialization. encode passes only the value to cannotEncode and throws what comes back.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

public final class MessageCodec3 implements MessageSchema {
    public static final MessageCodec3 INSTANCE = new MessageCodec3();

    static {
        // Fields 1, 2 and 3 each get their own map with IntEncoding.DEFAULT, and the returned
        // copies are not stored.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }

    /**
     * encode never completes normally, and context is not read.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

/*
 * Exposes a one-field MessageSchema singleton. During class initialization, a @Protobuf map for
 * field 1 with default int encoding is built and copied, and the result is dropped. encode always
 * throws the result of cannotEncode, and context is never read.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

public final class MessageCodec1C implements MessageSchema {
    public static final MessageCodec1C INSTANCE = new MessageCodec1C();

    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

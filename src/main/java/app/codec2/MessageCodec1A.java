/*
 * Exposes a stateless MessageSchema singleton. Its static block builds a @Protobuf property map
 * for field 1 with default int encoding and keeps none of the results. encode ignores context and
 * throws whatever cannotEncode returns for the value.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

public final class MessageCodec1A implements MessageSchema {
    public static final MessageCodec1A INSTANCE = new MessageCodec1A();

    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

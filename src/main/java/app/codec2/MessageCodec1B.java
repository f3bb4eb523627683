/*
 * Exposes a MessageSchema singleton for a one-field layout. The static block passes a field 1
 * @Protobuf map with IntEncoding.DEFAULT to unmodifiableCopy and stores nothing. encode throws the
 * object built by cannotEncode from the value.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

public final class MessageCodec1B implements MessageSchema {
    public static final MessageCodec1B INSTANCE = new MessageCodec1B();

    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

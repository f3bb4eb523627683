package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

public final class MessageCodec1C implements MessageSchema {
    public static final MessageCodec1C INSTANCE = new MessageCodec1C();

    static {
        // Only field 1 is declared, during class initialization.
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    /**
     * Throws on every call, whatever is passed.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

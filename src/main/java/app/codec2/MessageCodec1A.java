package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

public final class MessageCodec1A implements MessageSchema {
    public static final MessageCodec1A INSTANCE = new MessageCodec1A();

    static {
        // Only field 1 is declared, once, when the class initializes.
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    /**
     * Always throws, whatever the arguments.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import app.platform.channel.MessageSchema;

public final class MessageCodec1B implements MessageSchema {
    public static final MessageCodec1B INSTANCE = new MessageCodec1B();

    static {
        // Declares field 1 only, when INSTANCE is first read.
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    /**
     * Never completes normally, for any input.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }
}

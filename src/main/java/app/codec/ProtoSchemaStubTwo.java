package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared singleton. Field numbers 1 and 2 go to a0_2 once, when the class loads.
 */
public final class ProtoSchemaStubTwo implements MessageSchema {
    public static final ProtoSchemaStubTwo INSTANCE = new ProtoSchemaStubTwo();

    static {
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Always throws; source is never read.
        throw a0_2.g(destination);
    }
}

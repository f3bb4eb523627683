package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Shared singleton. Field numbers 1 and 2 go to a0_2 once, when the class loads.
 */
public final class ProtoSchemaStubTwoB implements MessageSchema {
    public static final ProtoSchemaStubTwoB INSTANCE = new ProtoSchemaStubTwoB();

    static {
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(1, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(2, FieldMode.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Always throws; source is never read.
        throw a0_2.g(destination);
    }
}

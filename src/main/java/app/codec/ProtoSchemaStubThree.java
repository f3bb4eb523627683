package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Shared singleton. Field numbers 1 to 3, all FieldMode.DEFAULT, go to a0_2 once, when the class
 * loads.
 */
public final class ProtoSchemaStubThree implements MessageSchema {
    public static final ProtoSchemaStubThree INSTANCE = new ProtoSchemaStubThree();

    static {
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(1, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(2, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(3, FieldMode.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Always throws; source is never read.
        throw a0_2.g(destination);
    }
}

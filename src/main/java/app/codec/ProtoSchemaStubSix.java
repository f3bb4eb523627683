package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Shared singleton. Its static block hands field numbers 1 to 6, each with FieldMode.DEFAULT, to
 * a0_2 once, when the class loads.
 */
public final class ProtoSchemaStubSix implements MessageSchema {
    public static final ProtoSchemaStubSix INSTANCE = new ProtoSchemaStubSix();

    static {
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(1, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(2, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(3, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(4, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(5, FieldMode.DEFAULT)));
        a0_2.x(a0_2.s(MessageType.class, new FieldInfo(6, FieldMode.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Always throws; source is never read.
        throw a0_2.g(destination);
    }
}

package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Schema for Message2 with three tagged fields, laid out the same as EncoderOf3. INSTANCE is its
 * one shared instance.
 */
public final class EncoderOf3Alt implements MessageSchema {
    public static final EncoderOf3Alt INSTANCE = new EncoderOf3Alt();

    // Field descriptors for tags 1 to 3 with the default encoding
    static {
        Class class1 = Message2.class;
        FieldOption fieldOption1 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class1, new FieldSpec(1, fieldOption1)));
        Class class2 = Message2.class;
        FieldOption fieldOption2 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class2, new FieldSpec(2, fieldOption2)));
        Class class3 = Message2.class;
        FieldOption fieldOption3 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class3, new FieldSpec(3, fieldOption3)));
    }

    /**
     * Never returns normally. It always throws what a0_2.g builds from msg.
     */
    @Override
    public final void encode(Object msg, Object ctx) {
        throw a0_2.g(msg);
    }
}

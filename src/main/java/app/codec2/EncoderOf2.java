package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Schema for Message2 with two tagged fields. INSTANCE is the one shared instance.
 */
public final class EncoderOf2 implements MessageSchema {
    public static final EncoderOf2 INSTANCE = new EncoderOf2();

    // Field descriptors for tags 1 and 2 with the default encoding
    static {
        Class class1 = Message2.class;
        FieldOption fieldOption1 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class1, new FieldSpec(1, fieldOption1)));
        Class class2 = Message2.class;
        FieldOption fieldOption2 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class2, new FieldSpec(2, fieldOption2)));
    }

    /**
     * Never returns normally. It always throws what a0_2.g builds from msg.
     */
    @Override
    public final void encode(Object msg, Object ctx) {
        throw a0_2.g(msg);
    }
}

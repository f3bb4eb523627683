package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Schema for Message2 with six tagged fields. INSTANCE is the one shared instance and is created
 * when the class initializes.
 */
public final class EncoderOf6 implements MessageSchema {
    public static final EncoderOf6 INSTANCE = new EncoderOf6();

    // Field descriptors for tags 1 to 6 with the default encoding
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
        Class class4 = Message2.class;
        FieldOption fieldOption4 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class4, new FieldSpec(4, fieldOption4)));
        Class class5 = Message2.class;
        FieldOption fieldOption5 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class5, new FieldSpec(5, fieldOption5)));
        Class class6 = Message2.class;
        FieldOption fieldOption6 = FieldOption.DEFAULT;
        a0_2.x(a0_2.t(class6, new FieldSpec(6, fieldOption6)));
    }

    /**
     * Never returns normally. Every call throws whatever a0_2.g builds from msg.
     */
    @Override
    public final void encode(Object msg, Object ctx) {
        throw a0_2.g(msg);
    }
}

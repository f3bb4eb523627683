package app.codec;

import java.io.IOException;
import java.util.HashMap;

import app.platform.channel.EncoderContext;
import app.platform.channel.FieldKey;
import app.platform.channel.MessageSchema;

/**
 * Writes a KeyWrapper's key under the field named "format", tagged as proto field 1 with default
 * int encoding.
 */
public final class FormatEncoder implements MessageSchema {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldKey FORMAT_DESCRIPTOR;

    static {
        Class<ProtoField> c = ProtoField.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        HashMap hashMap = androidx.datastore.preferences.protobuf.a0_2.s(c, new ProtoFieldImpl(1, encoding));
        FORMAT_DESCRIPTOR = new FieldKey("format", androidx.datastore.preferences.protobuf.a0_2.u(hashMap));
    }

    @Override
    public final void encode(Object arg1, Object arg2) throws IOException {
        // Expects a KeyWrapper and an EncoderContext, and throws ClassCastException on anything
        // else.
        KeyWrapper wrapper = (KeyWrapper) arg1;
        ((EncoderContext) arg2).add(FormatEncoder.FORMAT_DESCRIPTOR, wrapper.key);
    }
}

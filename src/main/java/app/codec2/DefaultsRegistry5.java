package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.platform.channel.MessageSchema;

public final class DefaultsRegistry5 implements MessageSchema {
    public static final DefaultsRegistry5 INSTANCE = new DefaultsRegistry5();

    @Override // app.platform.channel.MessageSchema
    public final void encode(Object value, Object context) {
        // Always throws, whatever context holds. The method never returns normally.
        throw a0_2.g(value);
    }

    static {
        // Runs once when the class loads: field numbers 1 to 5, all DEFAULT.
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(3, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(4, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.t(Protobuf.class, new FieldSpec(5, IntEncoding.DEFAULT)));
    }
}

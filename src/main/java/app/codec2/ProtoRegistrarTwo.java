package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarTwo implements MessageSchema {

    public static final ProtoRegistrarTwo INSTANCE = new ProtoRegistrarTwo();

    /**
     * Always throws the result of a0_2.g for the value; it never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }

    // Registers the @Protobuf field descriptors.
    static {
        // Runs once on first use of the class; registers fields 1 and 2.
        a0_2.x(a0_2.t(Protobuf.class,
                new FieldInfo(
                        1,
                        IntEncoding.DEFAULT
                )
        ));
        a0_2.x(a0_2.t(Protobuf.class,
                new FieldInfo(
                        2,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

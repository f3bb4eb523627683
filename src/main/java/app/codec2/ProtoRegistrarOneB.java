package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarOneB implements MessageSchema {

    public static final ProtoRegistrarOneB INSTANCE = new ProtoRegistrarOneB();

    /**
     * Always throws the result of a0_2.g for the value, so this method never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw a0_2.g(value);
    }

    // Registers the @Protobuf field descriptor.
    static {
        a0_2.x(a0_2.t(Protobuf.class,
                new FieldInfo(
                        1,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

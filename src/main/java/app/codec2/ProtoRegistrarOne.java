package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarOne implements MessageSchema {

    public static final ProtoRegistrarOne INSTANCE = new ProtoRegistrarOne();

    /**
     * Always throws the result of OutlinedHelpers.g for the value, so this method never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Registers the @Protobuf field descriptor.
    static {
        // Runs once, on first use of the class such as reading INSTANCE, after INSTANCE is built.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        1,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarOneB implements MessageSchema {

    public static final ProtoRegistrarOneB INSTANCE = new ProtoRegistrarOneB();

    /**
     * Always throws the result of OutlinedHelpers.g for the value, so this method never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Registers the @Protobuf field descriptor.
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        1,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

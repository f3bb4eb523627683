/*
 * Provides a singleton MessageSchema that cannot encode, taking its exception from
 * OutlinedHelpers.cannotEncode. When the class loads, it builds Protobuf field descriptors for
 * tags 1 and 2, each with default integer encoding, passed through propertyMap and then
 * unmodifiableCopy.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarTwo implements MessageSchema {

    /**
     * The one shared instance; the class has no fields of its own, so every caller can use this
     * object.
     */
    public static final ProtoRegistrarTwo INSTANCE = new ProtoRegistrarTwo();

    /**
     * Always throws the result of OutlinedHelpers.g for the value; it never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Registers the @Protobuf field descriptors.
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        1,
                        IntEncoding.DEFAULT
                )
        ));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        2,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

/*
 * Provides a singleton MessageSchema that cannot encode, taking its exception from
 * OutlinedHelpers.cannotEncode. When the class loads, it builds Protobuf field descriptors for
 * tags 1 to 4. Each tag uses default integer encoding and is passed through propertyMap and then
 * unmodifiableCopy.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class ProtoRegistrarFourB implements MessageSchema {

    /**
     * The one shared instance; the class has no fields of its own, so every caller can use this
     * object.
     */
    public static final ProtoRegistrarFourB INSTANCE = new ProtoRegistrarFourB();

    /**
     * Always throws the result of OutlinedHelpers.g for the value; this method never returns normally.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Registers the @Protobuf field descriptors.
    static {
        // The four blocks differ only in the tag given to ProtoFieldImpl, which runs from 1 to 4
        // in order.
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
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        3,
                        IntEncoding.DEFAULT
                )
        ));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
                new ProtoFieldImpl(
                        4,
                        IntEncoding.DEFAULT
                )
        ));
    }
}

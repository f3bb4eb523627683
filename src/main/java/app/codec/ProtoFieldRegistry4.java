/*
 * Defines a schema singleton whose encode rejects every value by throwing, and whose class
 * initializer builds integer field descriptors for three tags.
 */
package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry4 implements MessageSchema {
    public static final ProtoFieldRegistry4 INSTANCE = new ProtoFieldRegistry4();

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally. It always throws the result of OutlinedHelpers.cannotEncode(value).
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Field tags 3 to 5, each with the default integer encoding.
    static {
        // Numbering starts at 3, so tags 1 and 2 get no descriptor here, unlike the registries
        // that begin at 1.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
    }
}

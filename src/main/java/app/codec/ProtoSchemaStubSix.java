/*
 * MessageSchema whose encode always throws the error OutlinedHelpers.cannotEncode makes for the
 * destination. Loading the class runs six Protobuf property-map copies whose results are dropped.
 */
package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared singleton. Its static block hands field numbers 1 to 6, each with IntEncoding.DEFAULT, to
 * OutlinedHelpers once, when the class loads.
 */
public final class ProtoSchemaStubSix implements MessageSchema {
    /**
     * Set before the static block below, because static initialisers run in source order.
     */
    public static final ProtoSchemaStubSix INSTANCE = new ProtoSchemaStubSix();

    static {
        // One property map per tag, copied unmodifiably and then discarded; nothing is kept in a
        // field.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Throws every time; source is not read.
        throw OutlinedHelpers.cannotEncode(destination);
    }
}

/*
 * MessageSchema that cannot encode: encode throws the error OutlinedHelpers.cannotEncode builds
 * for the destination, ignoring source. Class loading only runs seven Protobuf property-map copies
 * and keeps none of them.
 */
package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared singleton. Its static block hands field numbers 1 to 7, each with IntEncoding.DEFAULT, to
 * OutlinedHelpers once, when the class loads.
 */
public final class ProtoSchemaStubSeven implements MessageSchema {
    /**
     * Assigned before the static block runs, since static initialisers run top to bottom.
     */
    public static final ProtoSchemaStubSeven INSTANCE = new ProtoSchemaStubSeven();

    static {
        // Each line builds a property map for one tag and copies it unmodifiably; the result is
        // not stored.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(7, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // Always throws, so no caller gets encoded output from this schema.
        throw OutlinedHelpers.cannotEncode(destination);
    }
}

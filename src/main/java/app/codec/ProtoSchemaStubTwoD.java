/*
 * MessageSchema that never encodes: encode throws the error built by OutlinedHelpers.cannotEncode.
 */
package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared singleton. Field numbers 1 and 2 go to OutlinedHelpers once, when the class loads.
 */
public final class ProtoSchemaStubTwoD implements MessageSchema {
    /**
     * Assigned before the static block runs, in source order.
     */
    public static final ProtoSchemaStubTwoD INSTANCE = new ProtoSchemaStubTwoD();

    static {
        // Each map is built and copied, then dropped.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object destination, Object source) {
        // No call returns normally; source is ignored.
        throw OutlinedHelpers.cannotEncode(destination);
    }
}

package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class DefaultsRegistry2D implements MessageSchema {
    public static final DefaultsRegistry2D INSTANCE = new DefaultsRegistry2D();

    @Override // app.platform.channel.MessageSchema
    public final void encode(Object value, Object context) {
        // Always throws, and the context argument is never read.
        throw OutlinedHelpers.cannotEncode(value);
    }

    static {
        // Runs once at class load for field numbers 1 and 2.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }
}

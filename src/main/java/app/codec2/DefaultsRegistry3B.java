package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class DefaultsRegistry3B implements MessageSchema {
    public static final DefaultsRegistry3B INSTANCE = new DefaultsRegistry3B();

    @Override // app.platform.channel.MessageSchema
    public final void encode(Object value, Object context) {
        // Always throws, whatever context holds. The method never returns normally.
        throw OutlinedHelpers.cannotEncode(value);
    }

    static {
        // Runs once when the class loads: field numbers 1 to 3, all DEFAULT.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }
}

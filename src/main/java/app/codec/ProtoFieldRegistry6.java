package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry6 implements MessageSchema {
    /**
     * One shared instance. Both tags are registered once, on class load.
     */
    public static final ProtoFieldRegistry6 INSTANCE = new ProtoFieldRegistry6();

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally. It always throws the result of OutlinedHelpers.cannotEncode(value).
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Field tags 1 and 2, each with the default integer encoding.
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }
}

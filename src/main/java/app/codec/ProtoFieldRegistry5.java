package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry5 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry5 INSTANCE = new ProtoFieldRegistry5();

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally. It always throws the result of OutlinedHelpers.cannotEncode(value).
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Field tags 1 to 4, each with the default integer encoding.
    static {
        // Four tags, 1 through 4, all with IntEncoding.DEFAULT. Each OutlinedHelpers.x result is discarded.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
    }
}

package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry1 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry1 INSTANCE = new ProtoFieldRegistry1();

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally. It always throws the result of OutlinedHelpers.cannotEncode(value).
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Field tags 1 to 3, each with the default integer encoding.
    static {
        // Results of OutlinedHelpers.x are not kept. Tags are registered in ascending order.
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }
}

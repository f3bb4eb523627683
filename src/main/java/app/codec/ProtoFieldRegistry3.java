package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry3 implements MessageSchema {
    /**
     * One shared instance. Its single tag is registered on class load.
     */
    public static final ProtoFieldRegistry3 INSTANCE = new ProtoFieldRegistry3();

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally. It always throws the result of OutlinedHelpers.cannotEncode(value).
        throw OutlinedHelpers.cannotEncode(value);
    }

    // Field tag 1 with the default integer encoding.
    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    }
}

package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry6 implements MessageSchema {
    /**
     * One shared instance. Both tags are registered once, on class load.
     */
    public static final ProtoFieldRegistry6 INSTANCE = new ProtoFieldRegistry6();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj).
        throw a0_2.g(obj);
    }

    // Field tags 1 and 2, each with the default integer encoding.
    static {
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }
}

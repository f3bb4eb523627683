package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry1 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry1 INSTANCE = new ProtoFieldRegistry1();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj).
        throw a0_2.g(obj);
    }

    // Field tags 1 to 3, each with the default integer encoding.
    static {
        // Results of a0_2.x are not kept. Tags are registered in ascending order.
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }
}

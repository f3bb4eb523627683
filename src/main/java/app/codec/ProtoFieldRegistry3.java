package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoFieldRegistry3 implements MessageSchema {
    /**
     * One shared instance. Its single tag is registered on class load.
     */
    public static final ProtoFieldRegistry3 INSTANCE = new ProtoFieldRegistry3();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj).
        throw a0_2.g(obj);
    }

    // Field tag 1 with the default integer encoding.
    static {
        a0_2.x(a0_2.s(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    }
}

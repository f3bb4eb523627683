package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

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
        TagEncoding encoding = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(1, encoding)));
    }
}

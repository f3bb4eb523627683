package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class ProtoFieldRegistry5 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry5 INSTANCE = new ProtoFieldRegistry5();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj).
        throw a0_2.g(obj);
    }

    // Field tags 1 to 4, each with the default integer encoding.
    static {
        // Four tags, 1 through 4, all with TagEncoding.DEFAULT. Each a0_2.x result is discarded.
        TagEncoding encoding = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(1, encoding)));
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(2, encoding2)));
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(3, encoding3)));
        TagEncoding encoding4 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(4, encoding4)));
    }
}

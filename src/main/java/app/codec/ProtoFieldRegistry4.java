package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class ProtoFieldRegistry4 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry4 INSTANCE = new ProtoFieldRegistry4();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj).
        throw a0_2.g(obj);
    }

    // Field tags 3 to 5, each with the default integer encoding.
    static {
        // Numbering starts at 3. Tags 1 and 2 are not registered by this class.
        TagEncoding encoding = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(3, encoding)));
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(4, encoding2)));
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(5, encoding3)));
    }
}

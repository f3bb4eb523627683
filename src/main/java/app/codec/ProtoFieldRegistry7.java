package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class ProtoFieldRegistry7 implements MessageSchema {
    /**
     * One shared instance. The tags below are registered once, on class load.
     */
    public static final ProtoFieldRegistry7 INSTANCE = new ProtoFieldRegistry7();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj), whatever obj2 holds.
        throw a0_2.g(obj);
    }

    // Field tags 1 to 8, each with the default integer encoding.
    static {
        // Eight tags, 1 through 8 with no gaps, all with TagEncoding.DEFAULT. Each a0_2.x result
        // is discarded, so only the registration side effect counts.
        TagEncoding encoding = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(1, encoding)));
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(2, encoding2)));
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(3, encoding3)));
        TagEncoding encoding4 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(4, encoding4)));
        TagEncoding encoding5 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(5, encoding5)));
        TagEncoding encoding6 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(6, encoding6)));
        TagEncoding encoding7 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(7, encoding7)));
        TagEncoding encoding8 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(8, encoding8)));
    }
}

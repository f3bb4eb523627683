package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class ProtoFieldRegistry2 implements MessageSchema {
    /**
     * One shared instance. All fourteen tags are registered once, on class load.
     */
    public static final ProtoFieldRegistry2 INSTANCE = new ProtoFieldRegistry2();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws the result of a0_2.g(obj), whatever obj2 holds.
        throw a0_2.g(obj);
    }

    // Field tags 1 to 14, each with the default integer encoding.
    static {
        // Fourteen registrations, tags 1 through 14 with no gaps, all with TagEncoding.DEFAULT.
        // Each a0_2.x result is discarded. Adding a field means adding the next tag number here.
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
        TagEncoding encoding9 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(9, encoding9)));
        TagEncoding encoding10 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(10, encoding10)));
        TagEncoding encoding11 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(11, encoding11)));
        TagEncoding encoding12 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(12, encoding12)));
        TagEncoding encoding13 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(13, encoding13)));
        TagEncoding encoding14 = TagEncoding.DEFAULT;
        a0_2.x(a0_2.s(ProtoTag.class, new ProtoTagImpl(14, encoding14)));
    }
}

/*
 * A schema whose encode always throws the cannot-encode error for the given value. Its static
 * block builds property maps for tags 1 and 2 but keeps no reference to them.
 */
package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThrowingEncoderDuo implements MessageSchema {
    public static final ThrowingEncoderDuo INSTANCE = new ThrowingEncoderDuo();

    static {
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw OutlinedHelpers.cannotEncode(value);
    }
}

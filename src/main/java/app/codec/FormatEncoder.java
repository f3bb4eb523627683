/*
 * Encodes a KeyWrapper as a message with one field named format, writing the wrapper's key under
 * protobuf tag 1 with default int encoding. The descriptor is built once in the static block and
 * shared by every encode call through the singleton.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

import app.platform.channel.ObjectEncoderContext;
import app.platform.channel.FieldDescriptor;
import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FormatEncoder implements MessageSchema {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        // Builds the Protobuf annotation properties for tag 1 with DEFAULT encoding; the
        // descriptor receives an unmodifiable copy of the map.
        HashMap properties = OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT));
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", OutlinedHelpers.unmodifiableCopy(properties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Expects a KeyWrapper and an ObjectEncoderContext, and throws ClassCastException on anything
        // else.
        KeyWrapper wrapper = (KeyWrapper) value;
        ((ObjectEncoderContext) context).add(FormatEncoder.FORMAT_DESCRIPTOR, wrapper.key);
    }
}

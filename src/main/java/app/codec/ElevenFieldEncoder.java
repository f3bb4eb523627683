package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * {@link MessageSchema} whose field specs for tags 1 to 11 are set up on class load; encoding
 * always throws.
 */
public final class ElevenFieldEncoder
    implements MessageSchema {

  /**
   * Singleton instance of this class.
   */
  public static final ElevenFieldEncoder instance =
      new ElevenFieldEncoder();

  static {
    // Static initializers run in textual order, so instance is created before this block; the
    // constructor must not depend on anything set up here. Tags 1 to 11 are added in order, all
    // with IntEncoding.DEFAULT.
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(7, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(8, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(9, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(10, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(11, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, so this schema cannot be used to write anything to target.
    throw OutlinedHelpers.cannotEncode(message);
  }
}

package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * {@link MessageSchema} whose field specs for tags 1 to 3 are set up on class load; encoding
 * always throws.
 */
public final class ThreeFieldEncoder
    implements MessageSchema {

  /**
   * Singleton instance of this class.
   */
  public static final ThreeFieldEncoder instance =
      new ThreeFieldEncoder();

  static {
    // Static initializers run in textual order, so instance exists before this block. Tags 1 to 3
    // all use IntEncoding.DEFAULT.
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, whatever message is passed.
    throw OutlinedHelpers.cannotEncode(message);
  }
}

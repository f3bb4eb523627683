package app.codec;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * {@link MessageSchema} whose field specs for tags 1 and 2 are set up on class load; encoding
 * always throws.
 */
public final class TwoFieldEncoder
    implements MessageSchema {

  /**
   * Singleton instance of this class.
   */
  public static final TwoFieldEncoder instance =
      new TwoFieldEncoder();

  static {
    // Runs after instance is created, since static initializers run in textual order. Both tags
    // use IntEncoding.DEFAULT.
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class,
        new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, whatever message is passed.
    throw OutlinedHelpers.cannotEncode(message);
  }
}

package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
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
    a0_2.x(a0_2.s(Protobuf.class,
        new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
    a0_2.x(a0_2.s(Protobuf.class,
        new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    a0_2.x(a0_2.s(Protobuf.class,
        new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, whatever message is passed.
    throw a0_2.g(message);
  }
}

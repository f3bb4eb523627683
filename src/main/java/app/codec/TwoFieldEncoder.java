package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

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
    // use Mode.DEFAULT.
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(1, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(2, Mode.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, whatever message is passed.
    throw a0_2.g(message);
  }
}

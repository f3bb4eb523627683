package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

/**
 * {@link MessageSchema} whose field specs for tags 1 to 5 are set up on class load; encoding
 * always throws.
 */
public final class FiveFieldEncoder
    implements MessageSchema {

  /**
   * Singleton instance of this class.
   */
  public static final FiveFieldEncoder instance =
      new FiveFieldEncoder();

  static {
    // Static initializers run in textual order, so instance exists before this block runs. Tags 1
    // to 5 are added in order, all with Mode.DEFAULT.
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(1, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(2, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(3, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(4, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(5, Mode.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, whatever message is passed.
    throw a0_2.g(message);
  }
}

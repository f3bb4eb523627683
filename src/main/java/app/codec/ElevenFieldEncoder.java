package app.codec;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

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
    // with Mode.DEFAULT.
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
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(6, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(7, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(8, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(9, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(10, Mode.DEFAULT)));
    a0_2.x(a0_2.s(MessageType.class,
        new FieldSpec(11, Mode.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object target) {
    // Never completes normally, so this schema cannot be used to write anything to target.
    throw a0_2.g(message);
  }
}

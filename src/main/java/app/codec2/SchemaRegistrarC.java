package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Only field numbers 1 to 3 are registered on Message2, each with FieldOption.DEFAULT, once at
 * class load.
 */
public final class SchemaRegistrarC implements MessageSchema {
   public static final SchemaRegistrarC INSTANCE = new SchemaRegistrarC();

   static {
      Class messageClass = Message2.class;
      FieldOption option = FieldOption.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new FieldSpec(1, option)));
      messageClass = Message2.class;
      option = FieldOption.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new FieldSpec(2, option)));
      messageClass = Message2.class;
      option = FieldOption.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new FieldSpec(3, option)));
   }

   /**
    * Always throws the value built from original, and updated is ignored.
    */
   @Override
   public final void encode(Object original, Object updated) {
      throw a0_2.g(original);
   }
}

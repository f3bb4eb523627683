package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;

/**
 * Only field numbers 1 and 2 are registered on Message2, each with FieldOption.DEFAULT, once at
 * class load.
 */
public final class SchemaRegistrarE implements MessageSchema {
   public static final SchemaRegistrarE INSTANCE = new SchemaRegistrarE();

   static {
      Class messageClass = Message2.class;
      FieldOption option = FieldOption.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new FieldSpec(1, option)));
      messageClass = Message2.class;
      option = FieldOption.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new FieldSpec(2, option)));
   }

   /**
    * Always throws the value built from original, and updated is ignored.
    */
   @Override
   public final void encode(Object original, Object updated) {
      throw a0_2.g(original);
   }
}

package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class ThreeFieldEncoder implements MessageSchema {
   public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

   static {
      // Runs once, at class initialisation, for Message2 field numbers 1 to 3, each with
      // FieldOption.DEFAULT.
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(1, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(2, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(3, FieldOption.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Every call ends in a throw.
      throw a0_2.g(value);
   }
}

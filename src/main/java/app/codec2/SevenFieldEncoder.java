package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class SevenFieldEncoder implements MessageSchema {
   public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

   static {
      // Runs once, at class initialisation, for Message2 field numbers 1 to 7, each with
      // FieldOption.DEFAULT, in ascending order.
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(1, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(2, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(3, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(4, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(5, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(6, FieldOption.DEFAULT)));
      a0_2.x(a0_2.t(Message2.class, new FieldSpec(7, FieldOption.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Every call ends in a throw; it never returns normally.
      throw a0_2.g(value);
   }
}

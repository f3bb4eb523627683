package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

public final class TripleDescriptorRegistrarAlt
   implements MessageSchema {
   public static final TripleDescriptorRegistrarAlt INSTANCE = new TripleDescriptorRegistrarAlt();

   // One descriptor per field tag, all with the default encoding.
   static {
      // Runs once, at class initialization; tags 1 to 3 are consecutive and all for Message2.
      Class<Message2> tag1Type = Message2.class;
      a0_2.x(a0_2
         .t(tag1Type, new FieldSpec(
            1,  FieldOption.DEFAULT)));
      Class<Message2> tag2Type = Message2.class;
      a0_2
         .x(
            a0_2
               .t(
                  tag2Type, new FieldSpec(
                     2,  FieldOption.DEFAULT)
                  )
         );
      Class<Message2> tag3Type = Message2.class;
      a0_2
         .x(
            a0_2
               .t(
                  tag3Type, new FieldSpec(
                     3,  FieldOption.DEFAULT)
                  )
         );
   }

   /**
    * Never returns normally: always throws the result of a0_2.g(value), and target is unused.
    */
   @Override
   public final void encode(Object value, Object target) {
      throw a0_2.g(value);
   }
}

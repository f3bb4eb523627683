package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;
import app.platform.channel.MessageSchema;

/**
 * Single shared instance; the static block below runs once, when the class is first initialized.
 */
public final class SextupleDescriptorRegistrarB
   implements MessageSchema {
   public static final SextupleDescriptorRegistrarB INSTANCE = new SextupleDescriptorRegistrarB();

   // One descriptor per field tag, all with the default encoding.
   static {
      // Tags 1 to 6 are consecutive, all for Message2, and each block differs only in the tag
      // number.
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
      Class<Message2> tag4Type = Message2.class;
      a0_2
         .x(
            a0_2
               .t(
                  tag4Type, new FieldSpec(
                     4,  FieldOption.DEFAULT)
                  )
         );
      Class<Message2> tag5Type = Message2.class;
      a0_2
         .x(
            a0_2
               .t(
                  tag5Type, new FieldSpec(
                     5,  FieldOption.DEFAULT)
                  )
         );
      Class<Message2> tag6Type = Message2.class;
      a0_2
         .x(
            a0_2
               .t(
                  tag6Type, new FieldSpec(
                     6,  FieldOption.DEFAULT)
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

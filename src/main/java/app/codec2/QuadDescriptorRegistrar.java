package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

/**
 * The static block runs once, when the class is initialized; tags 1 to 4 are consecutive, all for
 * {@code @Protobuf} fields, and differ only in the tag number.
 */
public final class QuadDescriptorRegistrar
   implements MessageSchema {
   public static final QuadDescriptorRegistrar INSTANCE = new QuadDescriptorRegistrar();

   // One descriptor per field tag, all with the default encoding.
   static {
      Class<Protobuf> annotationType = Protobuf.class;
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers
         .propertyMap(annotationType, new ProtoFieldImpl(
            1,  IntEncoding.DEFAULT)));
      OutlinedHelpers
         .unmodifiableCopy(
            OutlinedHelpers
               .propertyMap(
                  annotationType, new ProtoFieldImpl(
                     2,  IntEncoding.DEFAULT)
                  )
         );
      OutlinedHelpers
         .unmodifiableCopy(
            OutlinedHelpers
               .propertyMap(
                  annotationType, new ProtoFieldImpl(
                     3,  IntEncoding.DEFAULT)
                  )
         );
      OutlinedHelpers
         .unmodifiableCopy(
            OutlinedHelpers
               .propertyMap(
                  annotationType, new ProtoFieldImpl(
                     4,  IntEncoding.DEFAULT)
                  )
         );
   }

   /**
    * Never returns normally: always throws the result of OutlinedHelpers.cannotEncode(value), and context is unused.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

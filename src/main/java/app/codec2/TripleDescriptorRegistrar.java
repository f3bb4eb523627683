package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class TripleDescriptorRegistrar
   implements MessageSchema {
   public static final TripleDescriptorRegistrar INSTANCE = new TripleDescriptorRegistrar();

   // One descriptor per field tag, all with the default encoding.
   static {
      // Runs once, at class initialization; tags 1 to 3 are consecutive and all @Protobuf.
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
   }

   /**
    * Never returns normally: always throws the result of OutlinedHelpers.cannotEncode(value), and context is unused.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

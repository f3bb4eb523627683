/*
 * Provides one shared INSTANCE that implements MessageSchema but encodes nothing, since encode
 * throws what OutlinedHelpers.cannotEncode builds for the value. Class initialization runs the
 * static block once. For each tag 1 through 6, that block passes the Protobuf annotation type and
 * a ProtoFieldImpl with IntEncoding.DEFAULT to OutlinedHelpers.propertyMap, then hands the result
 * to OutlinedHelpers.unmodifiableCopy.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class SextupleDescriptorRegistrarAlt
   implements MessageSchema {
   /**
    * Static initializers run in textual order, so this instance exists before the static block
    * below builds any descriptor.
    */
   public static final SextupleDescriptorRegistrarAlt INSTANCE = new SextupleDescriptorRegistrarAlt();

   // One descriptor per field tag, all with the default encoding.
   static {
      // Tags 1 to 6 are consecutive, all @Protobuf, and each block differs only in the tag
      // number.
      Class<Protobuf> annotationType = Protobuf.class;
      // ProtoFieldImpl takes the tag number first and the integer encoding second.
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
      OutlinedHelpers
         .unmodifiableCopy(
            OutlinedHelpers
               .propertyMap(
                  annotationType, new ProtoFieldImpl(
                     5,  IntEncoding.DEFAULT)
                  )
         );
      OutlinedHelpers
         .unmodifiableCopy(
            OutlinedHelpers
               .propertyMap(
                  annotationType, new ProtoFieldImpl(
                     6,  IntEncoding.DEFAULT)
                  )
         );
   }

   /**
    * Never returns normally: always throws the result of OutlinedHelpers.cannotEncode(value), and context is unused.
    */
   @Override
   public final void encode(Object value, Object context) {
      // cannotEncode must return a Throwable for this throw to compile, and encode writes nothing
      // before throwing it.
      throw OutlinedHelpers.cannotEncode(value);
   }
}

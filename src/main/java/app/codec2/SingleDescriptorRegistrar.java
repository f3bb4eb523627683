package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class SingleDescriptorRegistrar
   implements MessageSchema {
   public static final SingleDescriptorRegistrar INSTANCE = new SingleDescriptorRegistrar();

   // Descriptor for field tag 1 with the default encoding.
   static {
      // Runs once, at class initialization, for @Protobuf only.
      Class<Protobuf> annotationType = Protobuf.class;
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers
         .propertyMap(annotationType, new ProtoFieldImpl(
            1,  IntEncoding.DEFAULT)));
   }

   /**
    * Always throws; context is unused.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

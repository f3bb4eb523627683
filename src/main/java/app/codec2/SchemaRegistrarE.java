package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Only field numbers 1 and 2 are registered with @Protobuf, each with IntEncoding.DEFAULT, once at
 * class load.
 */
public final class SchemaRegistrarE implements MessageSchema {
   public static final SchemaRegistrarE INSTANCE = new SchemaRegistrarE();

   static {
      Class annotationType = Protobuf.class;
      IntEncoding encoding = IntEncoding.DEFAULT;
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(1, encoding)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(2, encoding)));
   }

   /**
    * Always throws the exception built from value, and context is ignored.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

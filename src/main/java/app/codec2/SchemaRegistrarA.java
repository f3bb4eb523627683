package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

import app.platform.channel.MessageSchema;

/**
 * Field numbers 1 to 5 are registered with @Protobuf, all with IntEncoding.DEFAULT. This runs once at
 * class load, after INSTANCE has been assigned.
 */
public final class SchemaRegistrarA implements MessageSchema {
   public static final SchemaRegistrarA INSTANCE = new SchemaRegistrarA();

   static {
      Class annotationType = Protobuf.class;
      IntEncoding encoding = IntEncoding.DEFAULT;
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(1, encoding)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(2, encoding)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(3, encoding)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(4, encoding)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(annotationType, new ProtoFieldImpl(5, encoding)));
   }

   /**
    * Never returns normally. It always throws the exception built from value, and context is
    * ignored.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

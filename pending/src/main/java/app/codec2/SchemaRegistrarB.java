package app.codec2;

import androidx.datastore.preferences.protobuf.a0_2;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;

/**
 * Field numbers 1 to 5 are registered on Protobuf, all with IntEncoding.DEFAULT. This runs once at
 * class load, after INSTANCE has been assigned.
 */
public final class SchemaRegistrarB implements MessageSchema {
   public static final SchemaRegistrarB INSTANCE = new SchemaRegistrarB();

   static {
      Class messageClass = Protobuf.class;
      IntEncoding option = IntEncoding.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new ProtoFieldImpl(1, option)));
      messageClass = Protobuf.class;
      option = IntEncoding.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new ProtoFieldImpl(2, option)));
      messageClass = Protobuf.class;
      option = IntEncoding.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new ProtoFieldImpl(3, option)));
      messageClass = Protobuf.class;
      option = IntEncoding.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new ProtoFieldImpl(4, option)));
      messageClass = Protobuf.class;
      option = IntEncoding.DEFAULT;
      a0_2.x(a0_2.t(messageClass, new ProtoFieldImpl(5, option)));
   }

   /**
    * Never returns normally. It always throws the value built from original, and updated is
    * ignored.
    */
   @Override
   public final void encode(Object original, Object updated) {
      throw a0_2.g(original);
   }
}

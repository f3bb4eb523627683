/*
 * A MessageSchema with no instance state, used through its single INSTANCE. When the class loads,
 * it hands OutlinedHelpers a @Protobuf property map for each of three field numbers and stores
 * none of them.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.codec.ProtoFieldImpl;
import app.platform.channel.MessageSchema;

public final class ThreeFieldEncoderAlt implements MessageSchema {
   /**
    * Assigned before the static block, since static initialisers run in textual order.
    */
   public static final ThreeFieldEncoderAlt INSTANCE = new ThreeFieldEncoderAlt();

   static {
      // Runs once, at class initialisation, for @Protobuf field numbers 1 to 3, each with
      // IntEncoding.DEFAULT.
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
      OutlinedHelpers.unmodifiableCopy(OutlinedHelpers.propertyMap(Protobuf.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
   }

   /**
    * Never returns normally: the value goes to OutlinedHelpers.cannotEncode, and its result is
    * thrown.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw OutlinedHelpers.cannotEncode(value);
   }
}

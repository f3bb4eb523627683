package app.codec2;

import app.platform.channel.BaseEncoder;
import app.platform.channel.EncodingException;
import app.platform.channel.MessageSchema;
import config.EncoderConfig;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class RegistryEncoder implements EncoderConfig {
   public final HashMap encoders;
   public final HashMap valueEncoders;
   public final EncoderDefaults defaultEncoder;

   /**
    * Stores the given maps by reference, so later register calls change the caller's maps too.
    */
   public RegistryEncoder(HashMap encoders, HashMap valueEncoders, EncoderDefaults defaultEncoder) {
      this.encoders = encoders;
      this.valueEncoders = valueEncoders;
      this.defaultEncoder = defaultEncoder;
   }

   @Override
   public EncoderConfig register(Class type, MessageSchema encoder) {
      this.encoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }

   public byte[] encode(Payload payload) {
      java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();

      try {
         DataEncoder dataEncoder = new DataEncoder(output, this.encoders, this.valueEncoders, this.defaultEncoder);
         // Only the encoder registered for Payload.class starts encoding.
         BaseEncoder encoder = (MessageSchema)this.encoders.get(Payload.class);
         if (encoder == null) {
            throw new EncodingException("No encoder for " + Payload.class);
         }

         encoder.encode(payload, dataEncoder);
      } catch (IOException e) {
      }

      return output.toByteArray();
   }

   /**
    * Starts with empty maps and EncoderDefaults.FALLBACK.
    */
   public RegistryEncoder() {
      this.encoders = new HashMap<>();
      this.valueEncoders = new HashMap<>();
      this.defaultEncoder = EncoderDefaults.FALLBACK;
   }
}

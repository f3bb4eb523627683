/*
 * Holds encoder maps keyed by class, plus a fallback, and turns a Payload into bytes.
 * registerEncoder fills the maps before encode runs. encode wraps the maps and the fallback in a
 * StreamEncoderContext over an in-memory stream and hands the Payload to the encoder registered
 * for Payload.class.
 */
package app.codec2;

import app.platform.channel.BaseEncoder;
import com.google.firebase.encoders.EncodingException;
import app.platform.channel.MessageSchema;
import app.encoding.EncoderConfig;
import app.codec.EncoderRegistry;
import app.codec.StreamEncoderContext;
import app.codec.ValueFallback;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class RegistryEncoder implements EncoderConfig {
   public final HashMap encoders;
   public final HashMap valueEncoders;
   public final ValueFallback defaultEncoder;

   public RegistryEncoder(HashMap encoders, HashMap valueEncoders, ValueFallback defaultEncoder) {
      this.encoders = encoders;
      this.valueEncoders = valueEncoders;
      this.defaultEncoder = defaultEncoder;
   }

   @Override
   public EncoderConfig registerEncoder(Class type, MessageSchema encoder) {
      // Each class has at most one entry across the two maps: a new MessageSchema replaces any
      // value encoder for it. Returns this, so calls can be chained.
      this.encoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }

   public byte[] encode(Payload payload) {
      java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();

      try {
         StreamEncoderContext dataEncoder = new StreamEncoderContext(output, this.encoders, this.valueEncoders, this.defaultEncoder);
         BaseEncoder encoder = (MessageSchema)this.encoders.get(Payload.class);
         // Without a Payload.class entry, encode fails with EncodingException before any bytes are
         // written.
         if (encoder == null) {
            throw new EncodingException("No encoder for " + Payload.class);
         }

         encoder.encode(payload, dataEncoder);
      } catch (IOException e) {
      }

      return output.toByteArray();
   }

   /**
    * Starts with empty maps and EncoderRegistry.defaultFallback.
    */
   public RegistryEncoder() {
      this.encoders = new HashMap<>();
      this.valueEncoders = new HashMap<>();
      this.defaultEncoder = EncoderRegistry.defaultFallback;
   }
}

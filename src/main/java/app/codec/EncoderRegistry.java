package app.codec;

import app.platform.channel.BaseEncoder;
import com.google.firebase.encoders.EncodingException;
import app.platform.channel.MessageSchema;
import app.encoding.EncoderConfig;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder registry: an [EncoderConfig] that registers encoders by class, plus [encodeToBytes]
 * which encodes a [Message] with them.
 */
public final class EncoderRegistry implements EncoderConfig {
  // Encoders and fallback encoders, keyed by the class they encode.
  public final HashMap encoders;

  public final HashMap fallbackEncoders;

  public final ValueFallback fallbackEncoder;

  /**
   * Keeps the given maps themselves, so later changes the caller makes to them are seen here.
   */
  public EncoderRegistry(final HashMap encoders, final HashMap fallbackEncoders, final ValueFallback fallbackEncoder) {
    this.encoders = encoders;
    this.fallbackEncoders = fallbackEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public EncoderRegistry() {
    // Each default registry gets fresh maps but shares the one static defaultFallback.
    this(new HashMap(), new HashMap(), defaultFallback);
  }

  @Override
  public EncoderConfig registerEncoder(final Class clazz, final MessageSchema encoder) {
    // Registering a class drops its fallback entry, so a class is never in both maps; registering
    // again replaces the encoder.
    this.encoders.put(clazz, encoder);
    this.fallbackEncoders.remove(clazz);
    return this;
  }

  public byte[] encodeToBytes(final Message message) {
    // Writes accumulate in the buffer; whatever was written is returned.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      StreamEncoderContext ctx = new StreamEncoderContext(stream, this.encoders, this.fallbackEncoders, this.fallbackEncoder);
      // Only the encoder registered for Message.class is used; the runtime class of message plays
      // no part in the lookup.
      BaseEncoder encoder = (MessageSchema) this.encoders.get(Message.class);
      if (encoder == null) {
        throw new EncodingException("No encoder for ".concat(String.valueOf(Message.class)));
      }
      encoder.encode(message, ctx);
    } catch (IOException ioex) {
      // An IO failure is swallowed (not thrown); the bytes produced so far are returned as-is.
    }
    // Returns an empty array when nothing was written, and the partial bytes after an IOException.
    return stream.toByteArray();
  }

  public static final ValueFallback defaultFallback = new ValueFallback(1);
}

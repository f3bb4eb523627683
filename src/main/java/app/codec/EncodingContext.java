/*
 * Wraps one StreamEncoderContext so that a single value, a string or a boolean, can be written
 * under currentName; a second add on the same instance throws EncodingException. currentName and
 * inlineMode are read at write time, so a caller sets them before calling an add method. Booleans
 * go out through writeInt as the int 1 or 0. Both values of kind run the same steps.
 */
package app.codec;

import java.io.IOException;
import app.platform.channel.ValueContext;
import app.platform.channel.FieldDescriptor;
import app.platform.channel.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import app.codec.StreamEncoderContext;

/**
 * Single-value encoder context: kind 0 writes to a [StreamEncoderContext], any other kind to a
 * [StreamEncoderContext] (the two encoder copies share it).
 */
public final class EncodingContext implements ValueContext {
  /**
   * Every kind casts output to StreamEncoderContext; a mismatched
   * output fails with ClassCastException on the first add.
   */
  public final int kind;

  public final ObjectEncoderContext output;

  /**
   * Field the next value is written under; the constructor leaves it null, and it is passed as-is
   * to the stream context.
   */
  public FieldDescriptor currentName;

  /**
   * Set by the first successful add and never cleared here, so each instance accepts exactly one
   * value for its whole life.
   */
  public boolean valueWritten;

  /**
   * Starts false and is passed unchanged to every write.
   */
  public boolean inlineMode;

  public EncodingContext(final ObjectEncoderContext output, final int kind) {
    this.kind = kind;
    this.valueWritten = false;
    this.inlineMode = false;
    this.output = output;
  }

  @Override
  public ValueContext addString(String value) throws IOException {
    switch (kind) {
      case 0: {
        // The check runs before the flag is set and before writing, so a rejected second call
        // writes nothing to the stream.
        if (this.valueWritten) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueWritten = true;
        ((StreamEncoderContext) this.output).writeString(this.currentName, value, this.inlineMode);
        return this;
      }
      default: {
        if (this.valueWritten) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueWritten = true;
        ((StreamEncoderContext) this.output).writeString(this.currentName, value, this.inlineMode);
        return this;
      }
    }
  }

  @Override
  public ValueContext addBoolean(boolean value) throws IOException {
    switch (kind) {
      case 0: {
        if (this.valueWritten) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // true is written as 1 and false as 0, with the same field and inline flag as a string
        // write.
        this.valueWritten = true;
        ((StreamEncoderContext) this.output).writeInt(this.currentName, value ? 1 : 0, this.inlineMode);
        return this;
      }
      default: {
        if (this.valueWritten) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueWritten = true;
        ((StreamEncoderContext) this.output).writeInt(this.currentName, value ? 1 : 0, this.inlineMode);
        return this;
      }
    }
  }
}

// Stand-in for firebase-encoders' default fallback encoder (an R8-merged lambda; only kind 1 is built): fails for any type without an encoder.
package app.codec;

import app.platform.channel.MessageSchema;
import com.google.firebase.encoders.EncodingException;

public final class ValueFallback implements MessageSchema {
  public final int kind;

  public ValueFallback(int kind) {
    this.kind = kind;
  }

  @Override
  public void encode(Object value, Object context) {
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}

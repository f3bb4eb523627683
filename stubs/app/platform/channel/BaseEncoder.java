// Stand-in for firebase-encoders' Encoder: encodes a value into a context.
package app.platform.channel;

import java.io.IOException;

public interface BaseEncoder {
  void encode(Object value, Object context) throws IOException;
}

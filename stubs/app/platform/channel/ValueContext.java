// Stand-in for firebase-encoders' ValueEncoderContext: only the members this code calls.
package app.platform.channel;

import java.io.IOException;

public interface ValueContext {
  ValueContext addString(String value) throws IOException;

  ValueContext addBoolean(boolean value) throws IOException;
}

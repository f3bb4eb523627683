// Stand-in for firebase-encoders' ObjectEncoderContext: only the members this code calls.
package app.platform.channel;

import java.io.IOException;

public interface ObjectEncoderContext {
  ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}

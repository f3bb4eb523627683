// Stand-in for firebase-encoders' EncoderConfig: registers an encoder for a class.
package app.encoding;

import app.platform.channel.MessageSchema;

public interface EncoderConfig {
  EncoderConfig registerEncoder(Class type, MessageSchema encoder);
}

// Stand-in for the ML Kit log encoder registered for Payload in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class PayloadEncoder implements MessageSchema {
  public static final PayloadEncoder INSTANCE = new PayloadEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

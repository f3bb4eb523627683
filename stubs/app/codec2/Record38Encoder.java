// Stand-in for the ML Kit log encoder registered for Record38 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record38Encoder implements MessageSchema {
  public static final Record38Encoder INSTANCE = new Record38Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

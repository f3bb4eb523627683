// Stand-in for the ML Kit log encoder registered for Record44 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record44Encoder implements MessageSchema {
  public static final Record44Encoder INSTANCE = new Record44Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

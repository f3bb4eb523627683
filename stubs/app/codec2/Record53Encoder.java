// Stand-in for the ML Kit log encoder registered for Record53 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record53Encoder implements MessageSchema {
  public static final Record53Encoder INSTANCE = new Record53Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

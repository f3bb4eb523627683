// Stand-in for the ML Kit log encoder registered for Record15 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record15Encoder implements MessageSchema {
  public static final Record15Encoder INSTANCE = new Record15Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

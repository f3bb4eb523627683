// Stand-in for the ML Kit log encoder registered for Record4 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record4Encoder implements MessageSchema {
  public static final Record4Encoder INSTANCE = new Record4Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

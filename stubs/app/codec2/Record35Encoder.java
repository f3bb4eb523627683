// Stand-in for the ML Kit log encoder registered for Record35 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record35Encoder implements MessageSchema {
  public static final Record35Encoder INSTANCE = new Record35Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

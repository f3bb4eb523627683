// Stand-in for the ML Kit log encoder registered for Record122 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record122Encoder implements MessageSchema {
  public static final Record122Encoder INSTANCE = new Record122Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

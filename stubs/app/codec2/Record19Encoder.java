// Stand-in for the ML Kit log encoder registered for Record19 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record19Encoder implements MessageSchema {
  public static final Record19Encoder INSTANCE = new Record19Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

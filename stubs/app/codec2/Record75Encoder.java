// Stand-in for the ML Kit log encoder registered for Record75 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record75Encoder implements MessageSchema {
  public static final Record75Encoder INSTANCE = new Record75Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

// Stand-in for the ML Kit log encoder registered for Record83 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class Record83Encoder implements MessageSchema {
  public static final Record83Encoder INSTANCE = new Record83Encoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

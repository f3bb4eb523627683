// Stand-in for the ML Kit log encoder registered for Record74 in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class PendingReply implements MessageSchema {
  public static final PendingReply INSTANCE = new PendingReply();

  @Override
  public void encode(Object value, Object context) {
  }
}

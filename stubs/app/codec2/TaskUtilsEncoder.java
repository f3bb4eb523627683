// Stand-in for the ML Kit log encoder registered for TaskUtils in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class TaskUtilsEncoder implements MessageSchema {
  public static final TaskUtilsEncoder INSTANCE = new TaskUtilsEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

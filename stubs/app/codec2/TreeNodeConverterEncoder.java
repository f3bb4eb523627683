// Stand-in for the ML Kit log encoder registered for TreeNodeConverter in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class TreeNodeConverterEncoder implements MessageSchema {
  public static final TreeNodeConverterEncoder INSTANCE = new TreeNodeConverterEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

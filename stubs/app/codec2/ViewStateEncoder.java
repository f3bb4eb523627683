// Stand-in for the ML Kit log encoder registered for ViewState in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class ViewStateEncoder implements MessageSchema {
  public static final ViewStateEncoder INSTANCE = new ViewStateEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

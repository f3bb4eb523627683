// Stand-in for the ML Kit log encoder registered for ClickHandler in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class ClickHandlerEncoder implements MessageSchema {
  public static final ClickHandlerEncoder INSTANCE = new ClickHandlerEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

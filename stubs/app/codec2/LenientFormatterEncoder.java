// Stand-in for the ML Kit log encoder registered for LenientFormatter in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class LenientFormatterEncoder implements MessageSchema {
  public static final LenientFormatterEncoder INSTANCE = new LenientFormatterEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

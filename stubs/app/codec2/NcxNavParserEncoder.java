// Stand-in for the ML Kit log encoder registered for NcxNavParser in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class NcxNavParserEncoder implements MessageSchema {
  public static final NcxNavParserEncoder INSTANCE = new NcxNavParserEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

// Stand-in for the ML Kit log encoder registered for HtmlParser in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class HtmlParserEncoder implements MessageSchema {
  public static final HtmlParserEncoder INSTANCE = new HtmlParserEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

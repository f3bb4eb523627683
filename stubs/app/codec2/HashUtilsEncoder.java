// Stand-in for the ML Kit log encoder registered for HashUtils in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class HashUtilsEncoder implements MessageSchema {
  public static final HashUtilsEncoder INSTANCE = new HashUtilsEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

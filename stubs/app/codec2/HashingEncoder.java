// Stand-in for the ML Kit log encoder registered for Hashing in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class HashingEncoder implements MessageSchema {
  public static final HashingEncoder INSTANCE = new HashingEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

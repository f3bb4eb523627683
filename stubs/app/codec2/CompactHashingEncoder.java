// Stand-in for the ML Kit log encoder registered for CompactHashing in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class CompactHashingEncoder implements MessageSchema {
  public static final CompactHashingEncoder INSTANCE = new CompactHashingEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

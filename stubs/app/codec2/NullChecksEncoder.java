// Stand-in for the ML Kit log encoder registered for NullChecks in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class NullChecksEncoder implements MessageSchema {
  public static final NullChecksEncoder INSTANCE = new NullChecksEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

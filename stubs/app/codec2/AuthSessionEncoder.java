// Stand-in for the ML Kit log encoder registered for AuthSession in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class AuthSessionEncoder implements MessageSchema {
  public static final AuthSessionEncoder INSTANCE = new AuthSessionEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

// Stand-in for the ML Kit log encoder registered for LanguageChecks in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class LanguageChecksEncoder implements MessageSchema {
  public static final LanguageChecksEncoder INSTANCE = new LanguageChecksEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

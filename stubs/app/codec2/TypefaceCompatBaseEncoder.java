// Stand-in for the ML Kit log encoder registered for TypefaceCompatBase in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class TypefaceCompatBaseEncoder implements MessageSchema {
  public static final TypefaceCompatBaseEncoder INSTANCE = new TypefaceCompatBaseEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

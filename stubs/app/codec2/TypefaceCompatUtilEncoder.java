// Stand-in for the ML Kit log encoder registered for TypefaceCompatUtil in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class TypefaceCompatUtilEncoder implements MessageSchema {
  public static final TypefaceCompatUtilEncoder INSTANCE = new TypefaceCompatUtilEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

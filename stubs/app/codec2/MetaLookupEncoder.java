// Stand-in for the ML Kit log encoder registered for MetaLookup in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class MetaLookupEncoder implements MessageSchema {
  public static final MetaLookupEncoder INSTANCE = new MetaLookupEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

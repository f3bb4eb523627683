// Stand-in for the ML Kit log encoder registered for EpubMetaConverter in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class EpubMetaConverterEncoder implements MessageSchema {
  public static final EpubMetaConverterEncoder INSTANCE = new EpubMetaConverterEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

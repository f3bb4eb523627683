// Stand-in for the ML Kit log encoder registered for ReadiumJsBridge in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class ReadiumJsBridgeEncoder implements MessageSchema {
  public static final ReadiumJsBridgeEncoder INSTANCE = new ReadiumJsBridgeEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

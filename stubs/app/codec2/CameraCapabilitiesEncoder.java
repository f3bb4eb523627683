// Stand-in for the ML Kit log encoder registered for CameraCapabilities in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class CameraCapabilitiesEncoder implements MessageSchema {
  public static final CameraCapabilitiesEncoder INSTANCE = new CameraCapabilitiesEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

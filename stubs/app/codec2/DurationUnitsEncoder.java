// Stand-in for the ML Kit log encoder registered for DurationUnits in ProtoSchemaRegistry; that message's fields are not in this code, so it writes none.
package app.codec2;

import app.platform.channel.MessageSchema;

public final class DurationUnitsEncoder implements MessageSchema {
  public static final DurationUnitsEncoder INSTANCE = new DurationUnitsEncoder();

  @Override
  public void encode(Object value, Object context) {
  }
}

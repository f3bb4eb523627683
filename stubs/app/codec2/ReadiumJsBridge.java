// Stand-in for a class R8 merged: an ML Kit log message type used as a registry key in ProtoSchemaRegistry, and kotlin-reflect's TypeUtils.asTypeProjection.
package app.codec2;

import types.SimpleType;
import types.TypeProjection;
import types.TypeWrapper;

public final class ReadiumJsBridge {
  /** The type as an invariant projection. */
  public static TypeProjection asTypeProjection(SimpleType type) {
    return new TypeWrapper(type);
  }
}

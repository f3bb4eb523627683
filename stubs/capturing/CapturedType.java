// Stand-in for kotlin-reflect's CapturedType: a type captured from a projection.
package capturing;

import types.TypeDescriptors;
import types.TypeProjection;

public final class CapturedType {
  public final TypeProjection typeProjection;
  public final ProjectionConstructor constructor;
  public final boolean isMarkedNullable;
  public final TypeDescriptors attributes;

  public CapturedType(TypeProjection typeProjection, ProjectionConstructor constructor, boolean isMarkedNullable, TypeDescriptors attributes) {
    this.typeProjection = typeProjection;
    this.constructor = constructor;
    this.isMarkedNullable = isMarkedNullable;
    this.attributes = attributes;
  }
}

// Stand-in for kotlin-reflect's CapturedTypeConstructorImpl: the constructor of a type captured from a projection.
package capturing;

import types.TypeProjection;

public final class ProjectionConstructor {
  public final TypeProjection projection;

  public ProjectionConstructor(TypeProjection projection) {
    this.projection = projection;
  }
}

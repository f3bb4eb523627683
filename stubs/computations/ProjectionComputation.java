// Stand-in for an R8-merged Function0 lambda (only kind 4 is built: the projection's type).
package computations;

import kotlin.jvm.functions.Function0;
import types.TypeProjection;

public final class ProjectionComputation implements Function0 {
  public final TypeProjection projection;
  public final int kind;

  public ProjectionComputation(TypeProjection projection, int kind) {
    this.projection = projection;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    return projection.getType();
  }
}

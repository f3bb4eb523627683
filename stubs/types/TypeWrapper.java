// Stand-in for kotlin-reflect's TypeProjectionImpl: an invariant projection of a type.
package types;

public final class TypeWrapper implements TypeProjection {
  private final Object type;

  public TypeWrapper(Object type) {
    this.type = type;
  }

  @Override
  public Variance variance() {
    return Variance.INVARIANT;
  }

  @Override
  public boolean isRecursive() {
    return false;
  }

  @Override
  public Object getType() {
    return type;
  }
}

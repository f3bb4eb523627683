// Stand-in for kotlin-reflect's TypeConstructorSubstitution built from a map (an R8-merged class; only kind 1 is built).
package types;

import java.util.Map;

public final class ConstructorSubstitution implements TypeLike {
  public final Map map;
  public final int kind;

  public ConstructorSubstitution(Map map, int kind) {
    this.map = map;
    this.kind = kind;
  }

  /** The projection that replaces a type constructor, or null. */
  public TypeProjection get(Object typeConstructor) {
    return (TypeProjection) map.get(typeConstructor);
  }
}

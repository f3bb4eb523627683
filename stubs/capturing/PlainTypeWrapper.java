// Stand-in for kotlin-reflect's DelegatedTypeSubstitution (an R8-merged class; only kind 0 is built): a substitution passed through.
package capturing;

import types.TypeLike;

public final class PlainTypeWrapper implements TypeLike {
  public final TypeLike substitution;
  public final int kind;

  public PlainTypeWrapper(TypeLike substitution, int kind) {
    this.substitution = substitution;
    this.kind = kind;
  }
}

// Stand-in for kotlin-reflect's IndexedParametersSubstitution: type parameters and the projections put in their place.
package types;

import descriptors.TypeParameter;

public final class ParameterizedType implements TypeLike {
  public final TypeParameter[] parameters;
  public final TypeProjection[] projections;
  public final boolean approximateContravariantCapturedTypes;

  public ParameterizedType(TypeParameter[] parameters, TypeProjection[] projections, boolean approximateContravariantCapturedTypes) {
    this.parameters = parameters;
    this.projections = projections;
    this.approximateContravariantCapturedTypes = approximateContravariantCapturedTypes;
  }
}

// Stand-in for kotlin-reflect's TypeParameterDescriptor as a declaration with a variance.
package descriptors;

import types.Variance;

public interface TypeParameter {
  Variance getVariance();
}

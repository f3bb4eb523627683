// Stand-in for kotlin-reflect's TypeParameterDescriptor: only the members this code calls.
package descriptors;

import types.SimpleType;

public interface TypeParameterDescriptor extends TypeParameter {
  Object getTypeConstructor();

  SimpleType getDefaultType();
}

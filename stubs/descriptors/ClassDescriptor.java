// Stand-in for kotlin-reflect's ClassDescriptor: only the members this code calls.
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import java.util.List;

public interface ClassDescriptor {
  List getDeclaredTypeParameters();

  /** The class's fully qualified name. */
  FqNameUnsafe getFqNameUnsafe();
}

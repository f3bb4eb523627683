// Stand-in for kotlin-reflect's DescriptorUtils: only the member this code calls.
package resolve;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import descriptors.ClassDescriptor;

public final class DescriptorUtils {
  private DescriptorUtils() {}

  public static FqNameUnsafe getFqName(ClassDescriptor descriptor) {
    return descriptor.getFqNameUnsafe();
  }
}

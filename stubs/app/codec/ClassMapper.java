// Stand-in for kotlin-reflect's typeMapping computeInternalName: the JVM internal name of a class.
package app.codec;

import descriptors.ClassDescriptor;
import jvm.MapOptions;
import resolve.DescriptorUtils;

public final class ClassMapper {
  private ClassMapper() {}

  public static String mapClass(ClassDescriptor descriptor, MapOptions options) {
    // Ignores options, and nested classes get '/' where kotlin-reflect joins them with '$'.
    return DescriptorUtils.getFqName(descriptor).asString().replace('.', '/');
  }
}

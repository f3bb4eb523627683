package app.codec;

import kotlin.jvm.internal.Intrinsics;
import descriptors.ClassDescriptor;
import jvm.MapOptions;
import mapping.JvmTypeNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import naming.InternalNames;
import resolve.DescriptorUtils;

/**
 * Builds the `internalName.jvmDescriptor` string for a member of a class. The owner segment is
 * the internal name of the mapped [ClassId] when the class maps to one, otherwise
 * [ClassMapper.mapClass] of the class.
 */
public abstract class ClassDescriptorMapper {
  public static final String describeMember(final ClassDescriptor classDescriptor, final String jvmDescriptor) {
    Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
    Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");

    String prefix = JvmTypeNames.prefix;
    // A mapped ClassId takes precedence, so ClassMapper is consulted only for classes without a
    // mapping.
    ClassId classId = JvmTypeNames.mapToClassId(DescriptorUtils.getFqName(classDescriptor).asString());
    String internalName;
    if (classId != null) {
      internalName = InternalNames.toInternalName(classId);
    } else {
      internalName = ClassMapper.mapClass(classDescriptor, MapOptions.DEFAULT);
    }
    Intrinsics.checkNotNullParameter(internalName, "internalName");
    // Internal name "a/B" with descriptor "foo()V" gives "a/B.foo()V".
    return internalName + "." + jvmDescriptor;
  }
}

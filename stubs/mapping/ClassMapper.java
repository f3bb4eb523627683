// Stand-in for kotlin-reflect's JavaToKotlinClassMapper: maps a class descriptor to its mapped counterpart, or null.
package mapping;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassMapper {
    ClassDescriptor mapClass(ClassDescriptor descriptor);
}

// Stand-in for kotlin-reflect's JavaToKotlinClassMap: Kotlin class names mapped to their Java class ids.
package mapping;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import java.util.HashMap;
import java.util.Map;

public final class JvmTypeNames {
  private JvmTypeNames() {}

  public static final String prefix = "kotlin.jvm.functions.Function";

  /** Kotlin fully qualified name to the Java class id it maps to. */
  public static final Map<String, ClassId> KOTLIN_TO_JAVA = new HashMap<>();

  /** The Java class id of a Kotlin class name, or null when it has none. */
  public static ClassId mapToClassId(String kotlinFqName) {
    // Nothing fills the map here, so kotlin.Any gives null, where kotlin-reflect maps it to
    // java.lang.Object.
    return KOTLIN_TO_JAVA.get(kotlinFqName);
  }
}

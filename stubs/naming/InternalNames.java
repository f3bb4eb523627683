// Stand-in for kotlin-reflect's JvmClassName.byClassId(...).internalName.
package naming;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class InternalNames {
  private InternalNames() {}

  /** Package with '/' separators, then the class name: kotlin.Any gives kotlin/Any. */
  public static String toInternalName(ClassId classId) {
    String packagePath = classId.getPackageFqName().asString().replace('.', '/');
    // This uses only the short name, so Map.Entry gives kotlin/collections/Entry rather than
    // kotlin-reflect's kotlin/collections/Map$Entry.
    String name = classId.getShortClassName().asString();
    return packagePath.isEmpty() ? name : packagePath + "/" + name;
  }
}

// Stand-in for kotlin-reflect's JvmClassName.byClassId(...).internalName.
package naming;

import app.names.ClassId;

public final class InternalNames {
  private InternalNames() {}

  /** Package with '/' separators, then the class name: kotlin.Any gives kotlin/Any. */
  public static String toInternalName(ClassId classId) {
    String packagePath = classId.packageName.path.replace('.', '/');
    String name = classId.shortClassName().asString();
    return packagePath.isEmpty() ? name : packagePath + "/" + name;
  }
}

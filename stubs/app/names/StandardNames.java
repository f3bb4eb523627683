// Stand-in for kotlin-reflect StandardClassIds base ids under the names ClassIdUtils uses (kotlin, kotlin.collections, kotlin.reflect, kotlin.Array).
package app.names;

public final class StandardNames {
  private StandardNames() {}

  public static final FqNameUnsafe ROOT = new FqNameUnsafe("kotlin");
  public static final FqNameUnsafe LOCAL_PACKAGE = new FqNameUnsafe("kotlin.collections");
  public static final FqNameUnsafe PACKAGE = new FqNameUnsafe("kotlin.reflect");
  public static final ClassId UNSIGNED_BASE = new ClassId(ROOT, FqName.identifier("Array"));
}

// Stand-in for kotlin-reflect StandardClassIds base ids under the names ClassIdUtils uses (kotlin, kotlin.collections, kotlin.reflect, kotlin.Array).
package app.names;

public final class StandardClassIds {
  private StandardClassIds() {}

  public static final FqNameUnsafe BASE_KOTLIN_PACKAGE = new FqNameUnsafe("kotlin");
  public static final FqNameUnsafe BASE_COLLECTIONS_PACKAGE = new FqNameUnsafe("kotlin.collections");
  public static final FqNameUnsafe BASE_REFLECT_PACKAGE = new FqNameUnsafe("kotlin.reflect");
  public static final ClassId Array = new ClassId(BASE_KOTLIN_PACKAGE, FqName.identifier("Array"));
}

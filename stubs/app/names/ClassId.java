// Stand-in for kotlin-reflect's ClassId: a package and a top-level class name.
package app.names;

public class ClassId {
  public final FqNameUnsafe packageName;
  private final FqName shortClassName;

  public ClassId(FqNameUnsafe packageName, FqName shortClassName) {
    this.packageName = packageName;
    this.shortClassName = shortClassName;
  }

  public FqName shortClassName() {
    return shortClassName;
  }

  /** Package and name joined with dots. */
  public String asString() {
    return packageName.path.isEmpty() ? shortClassName.asString() : packageName.path + "." + shortClassName.asString();
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ClassId)) {
      return false;
    }
    ClassId that = (ClassId) other;
    return packageName.equals(that.packageName) && shortClassName.equals(that.shortClassName);
  }

  @Override
  public int hashCode() {
    return packageName.hashCode() * 31 + shortClassName.hashCode();
  }

  @Override
  public String toString() {
    return asString();
  }
}

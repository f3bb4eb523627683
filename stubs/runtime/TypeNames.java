// Stand-in for the helper that renders a class for KindAwareBase.toString: only the members this code calls.
package runtime;

public final class TypeNames {
  public static final TypeNames INSTANCE = new TypeNames();

  private TypeNames() {}

  public TypeName forClass(Class type) {
    return new TypeName(type);
  }

  /** A class, described by its name. */
  public static final class TypeName {
    private final Class type;

    public TypeName(Class type) {
      this.type = type;
    }

    public String describe() {
      return type.getName();
    }
  }
}

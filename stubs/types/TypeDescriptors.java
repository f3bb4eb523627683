// Stand-in for kotlin-reflect's TypeAttributes: only the empty set this code uses.
package types;

public final class TypeDescriptors {
  public static final TypeDescriptors DEFAULT = new TypeDescriptors();

  private TypeDescriptors() {}
}

// Stand-in for kotlin-reflect's Name (here named FqName): one identifier.
package app.names;

public class FqName {
  private final String identifier;

  protected FqName(String identifier) {
    this.identifier = identifier;
  }

  public static FqName identifier(String identifier) {
    return new FqName(identifier);
  }

  public String asString() {
    return identifier;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FqName && identifier.equals(((FqName) other).identifier);
  }

  @Override
  public int hashCode() {
    return identifier.hashCode();
  }

  @Override
  public String toString() {
    return identifier;
  }
}

// Stand-in for kotlin-reflect's FqName (here named FqNameUnsafe): a dotted package or class path.
package app.names;

public final class FqNameUnsafe {
  public final String path;

  public FqNameUnsafe(String path) {
    this.path = path;
  }

  public String asString() {
    return path;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FqNameUnsafe && path.equals(((FqNameUnsafe) other).path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return path;
  }
}

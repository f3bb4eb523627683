// Stand-in for Guava's Objects.equal.
package app.codec2;

public final class Equality {
  private Equality() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}

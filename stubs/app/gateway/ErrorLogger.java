// Stand-in for an R8 holder of outlined string and hash helpers.
package app.gateway;

public final class ErrorLogger {
  private ErrorLogger() {}

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }

  /** One step of a hash: (hash + text's hash code) times multiplier. */
  public static int addHash(int hash, int multiplier, String text) {
    return (hash + text.hashCode()) * multiplier;
  }
}

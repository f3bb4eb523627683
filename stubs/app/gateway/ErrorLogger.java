// Stand-in for an R8 holder of outlined string helpers.
package app.gateway;

public final class ErrorLogger {
  private ErrorLogger() {}

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }
}

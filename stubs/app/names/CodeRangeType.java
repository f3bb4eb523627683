// Stand-in for the range type RangeExtensionsKt parses from a CodeTable row's type name.
package app.names;

public final class CodeRangeType {
  public final String name;

  private CodeRangeType(String name) {
    this.name = name;
  }

  public static CodeRangeType parse(String name) {
    return new CodeRangeType(name);
  }
}

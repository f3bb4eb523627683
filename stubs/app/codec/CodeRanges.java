// Stand-in for the factory of CodeRange values that RangeExtensionsKt calls.
package app.codec;

import app.names.CodeRange;

public final class CodeRanges {
  private CodeRanges() {}

  public static CodeRange of(int start, int end) {
    return new CodeRange(start, end);
  }
}

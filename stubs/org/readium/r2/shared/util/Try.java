// Stand-in for Readium's Try: either a success value or a failure value.
package org.readium.r2.shared.util;

/**
 * Readium's map, fold and getOrNull are absent, so callers check for Success or Failure.
 */
public abstract sealed class Try<S, F> implements util.Result, app.result.Outcome permits Try.Success, Try.Failure {
  private Try() {}

  public static non-sealed class Success<S, F> extends Try<S, F> {
    private final S value;

    public Success(S value) {
      this.value = value;
    }

    public S getValue() {
      return value;
    }

    @Override
    public String toString() {
      return "Success(" + value + ")";
    }
  }

  public static non-sealed class Failure<S, F> extends Try<S, F> {
    private final F value;

    public Failure(F value) {
      this.value = value;
    }

    public F getValue() {
      return value;
    }

    @Override
    public String toString() {
      return "Failure(" + value + ")";
    }
  }
}

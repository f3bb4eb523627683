package app.codec;

import checks.ArgumentChecks;
import errors.IllegalStateWrapper;
import shared.Failure;
import shared.Outcome;
import shared.Success;

/** Unwraps an [Outcome]: returns the value on success, throws the carried error on failure. */
public abstract class ResultUnwrapper {
  /**
   * Success yields its value, Failure rethrows its error unchanged, even a checked one, and any
   * other Outcome ends in IllegalStateWrapper.
   */
  public static final Object unwrapResult(final Outcome outcome) {
    try {
      ArgumentChecks.checkParameter(outcome, "<this>");
      if (outcome instanceof Success) {
        return ((Success) outcome).value;
      } else if (outcome instanceof Failure) {
        throw (Throwable) ((Failure) outcome).error;
      } else {
        throw new IllegalStateWrapper(0);
      }
    } catch (Throwable thrown) {
      // Everything thrown above, including a failed parameter check, passes through here
      // unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

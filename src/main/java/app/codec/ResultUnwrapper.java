package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Try.Failure;
import org.readium.r2.shared.util.Try.Success;

/** Unwraps a [Try]: returns the value on success, throws the carried error on failure. */
public abstract class ResultUnwrapper {
  /**
   * Success yields its value, Failure rethrows its error unchanged, even a checked one, and any
   * other Try ends in NoWhenBranchMatchedException.
   */
  public static final Object unwrapResult(final Try outcome) {
    try {
      Intrinsics.checkNotNullParameter(outcome, "<this>");
      if (outcome instanceof Success) {
        return ((Success) outcome).getValue();
      } else if (outcome instanceof Failure) {
        throw (Throwable) ((Failure) outcome).getValue();
      } else {
        throw new NoWhenBranchMatchedException();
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

// Stand-in for Readium's ThrowableError under the name these files use.
package app.result;

public class ThrowableCause extends util.ExceptionFailure {
    public ThrowableCause(Throwable throwable) {
        super(throwable);
    }
}

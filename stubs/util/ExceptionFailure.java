// Stand-in for Readium's ThrowableError under the name these files use.
package util;

import org.readium.r2.shared.util.ThrowableError;

public class ExceptionFailure extends ThrowableError<Throwable> implements Failure {
    public ExceptionFailure(Throwable throwable) {
        super(throwable);
    }

    @Override
    public String message() {
        return getMessage();
    }

    @Override
    public Failure cause() {
        return null;
    }
}

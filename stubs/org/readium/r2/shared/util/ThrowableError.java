// Stand-in for Readium's ThrowableError: an Error wrapping a Throwable.
package org.readium.r2.shared.util;

public class ThrowableError<E extends Throwable> implements Error {
    private final E throwable;

    public ThrowableError(E throwable) {
        this.throwable = throwable;
    }

    public final E getThrowable() {
        return throwable;
    }

    @Override
    public String getMessage() {
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getName();
    }

    @Override
    public Error getCause() {
        return null;
    }
}

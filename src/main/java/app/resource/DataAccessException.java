/*
 * Read error with one of two fixed messages chosen by the constructor. An ErrorCause gives the
 * general data-access message (kind 0), and an ExceptionFailure gives the too-large message (kind
 * 1).
 */
package app.resource;

import util.ExceptionFailure;
import util.Failure;

public final class DataAccessException extends AbstractError {
    public final Failure error;
    /**
     * Records which constructor ran, so cause() can cast error back to the matching type.
     */
    public final int kind;

    public DataAccessException(ErrorCause cause) {
        super("An error occurred while attempting to access data.", cause);
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
        this.error = cause;
    }

    public DataAccessException(ExceptionFailure cause) {
        super("The resource is too large to be read on this device.", cause);
        this.kind = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
        this.error = cause;
    }

    @Override
    public final Failure cause() {
        switch (kind) {
            case 0: {
                return (ErrorCause) error;
            }

            default: {
                return (ExceptionFailure) error;
            }

        }
    }

}

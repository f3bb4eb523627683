/*
 * Base for read errors holding a message and an optional underlying failure, both set once;
 * message() is final, while subclasses may override cause() to return a narrower type.
 */
package app.resource;

import util.Failure;

public abstract class AbstractError implements Failure, org.readium.r2.shared.util.data.ReadError {
    public final String message;
    public final Failure cause;

    public AbstractError(String message, Failure cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Failure cause() {
        return cause;
    }

    @Override
    public final String message() {
        return message;
    }
}

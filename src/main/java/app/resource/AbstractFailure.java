/*
 * Base failure holding a message and a cause set once at construction; message() cannot be
 * overridden, but subclasses may override cause() to return a narrower type.
 */
package app.resource;

import util.Failure;

public abstract class AbstractFailure implements Failure {
    public final String message;
    public final Failure cause;

    public AbstractFailure(String message, Failure cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final String message() {
        return message;
    }

    @Override
    public Failure cause() {
        return cause;
    }
}

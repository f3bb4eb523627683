/*
 * Failure with a fixed too-large message, built from an OutOfMemoryError wrapped in an
 * ExceptionFailure. The wrapper is kept so cause() returns its exact type.
 */
package app.resource;

import util.ExceptionFailure;
import util.Failure;

/**
 * Failure raised when reading a resource runs out of memory.
 */
public final class ResourceTooLargeError extends AbstractFailure {
    public final ExceptionFailure failure;

    public ResourceTooLargeError(OutOfMemoryError error) {
        super("The resource is too large to be read on this device.", new ExceptionFailure(error));
        // Reads the wrapper back from the parent, which is still returning the stored cause at
        // this point.
        this.failure = (ExceptionFailure) super.cause();
    }

    @Override
    public final Failure cause() {
        return failure;
    }

}

/*
 * Walks a throwable and its cause chain, returning the first WrappedIOException found, or null
 * when there is none.
 */
package app.codec;

import app.resource.WrappedIOException;

public abstract class ThrowableUtils {
    public static final <T extends Throwable> T findMatchingCause(Throwable throwable) {
        if (WrappedIOException.class.isInstance(throwable)) {
            return (T) throwable;
        }
        Throwable cause = throwable.getCause();
        return cause != null ? findMatchingCause(cause) : null;
    }
}

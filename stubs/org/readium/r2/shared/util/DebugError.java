// Stand-in for Readium's DebugError: an Error with a developer message and an optional cause.
package org.readium.r2.shared.util;

public class DebugError implements Error {
    private final String message;
    private final Error cause;

    public DebugError(String message, Error cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Error getCause() {
        return cause;
    }
}

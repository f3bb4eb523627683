// Stand-in for Readium's ErrorException: an Exception carrying an Error.
package org.readium.r2.shared.util;

public class ErrorException extends Exception {
    private final Error error;

    public ErrorException(Error error) {
        super(error.getMessage());
        this.error = error;
    }

    public final Error getError() {
        return error;
    }
}

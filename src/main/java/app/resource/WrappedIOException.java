/*
 * IOException carrying an AbstractError. Its message is the error's message, and its cause is a
 * GatewayException built from the same error.
 */
package app.resource;

import gateway.GatewayException;

import java.io.IOException;

/**
 * An IOException wrapping an {@link AbstractError}.
 */
public final class WrappedIOException extends IOException {

    public final AbstractError error;

    public WrappedIOException(AbstractError error) {
        super(error.message, new GatewayException(error));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}

/*
 * Decode error whose message depends on the constructor. A Failure cause gives the decode message,
 * and a MessageFailure gives the not-supported message.
 */
package app.resource;

import util.Failure;
import util.MessageFailure;

public final class DecodeException extends AbstractError {

    public DecodeException(Failure cause) {
        super("An error occurred while attempting to decode the content.", cause);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
    }

    public DecodeException(MessageFailure cause) {
        super("Could not proceed because an operation was not supported.", cause);
    }

    /**
     * The cast selects the Failure constructor, so a plain string produces the decode message with
     * a cause-less MessageFailure, not the not-supported message.
     */
    public DecodeException(String message) {
        this((Failure) new MessageFailure(message, null));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }

}

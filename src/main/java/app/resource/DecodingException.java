/*
 * Failure returned by DecodeCoroutine when the decoder throws; it carries the mapped cause.
 */
package app.resource;

import util.Failure;

public final class DecodingException extends AbstractFailure {

    public DecodingException(String message, Failure cause) {
        super(message, cause);
    }

}

/*
 * Marker type for failures accepted by DataAccessException's general-error constructor.
 */
package app.resource;

import util.Failure;

public interface ErrorCause extends Failure {
}

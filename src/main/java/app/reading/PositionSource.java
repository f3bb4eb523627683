/*
 * Declares a closable type whose two position getters take a Continuation and return Object.
 */
package app.reading;

import kotlin.coroutines.Continuation;



import publication.Closable;

public interface PositionSource extends Closable {

    Object getPositions(Continuation continuation);

    Object getPositionsByReadingOrder(Continuation continuation);
}

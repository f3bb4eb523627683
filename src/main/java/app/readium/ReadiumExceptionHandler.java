/*
 * Logs any uncaught coroutine failure under the ReadiumPlugin tag, giving the exception's class
 * name and its full stack trace, and does not rethrow it.
 */
package app.readium;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReadiumExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.e("ReadiumPlugin", "Uncaught coroutine exception: ".concat(exception.getClass().getName()), exception);
    }

    /**
     * The key passed in decides which context slot this element fills.
     */
    public ReadiumExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}

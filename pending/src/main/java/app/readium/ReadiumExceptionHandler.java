package app.readium;

import android.util.Log;

import coroutinecontext.ContextElementBase;
import coroutinecontext.ContextKey;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReadiumExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
    @Override
    public final void Y(Throwable exception) {
        Log.e("ReadiumPlugin", "Uncaught coroutine exception: ".concat(exception.getClass().getName()), exception);
    }

    public ReadiumExceptionHandler(ContextKey key) {
        super(key);
    }
}

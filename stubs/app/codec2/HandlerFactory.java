// Stand-in for androidx.core's HandlerCompat.createAsync: a Handler whose messages are asynchronous.
package app.codec2;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        // Calls Handler.createAsync directly, which exists only from API 28;
        // HandlerCompat.createAsync falls back to a plain Handler on older releases.
        return Handler.createAsync(looper);
    }
}

// Stand-in for androidx.arch.core's main-thread executor (ArchTaskExecutor.executeOnMainThread): posts to the main looper.
package app.codec;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainExecutor() {
    }

    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }
}

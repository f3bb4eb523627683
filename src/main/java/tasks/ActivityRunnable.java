/*
 * A Runnable that, when run, calls deliverPendingFile on the MainActivity it was built with. Both
 * fields are set once in the constructor, and run reads only activity, never kind.
 */
package tasks;

import net.soltetor.app.MainActivity;

/**
 * Posted on the main looper once the engine is configured (kind 22): hands a file imported on a
 * cold start to Dart with onFileReceived, as onNewIntent does for later files.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.deliverPendingFile();
    }
}

/*
 * Runnable with an empty run that can record an owner thread and describes itself through its
 * task's toString.
 */
package app.codec;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final PendingTask task;

    public OwnedRunnable(PendingTask task) {
        this.task = task;
    }

    /**
     * Static entry point for the protected setExclusiveOwnerThread, which code outside the
     * subclass cannot call.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    public void run() {
    }

    public String toString() {
        return this.task.toString();
    }
}

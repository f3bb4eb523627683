/*
 * Wraps a Function0 so it can be posted as a Runnable: each run invokes action once and drops its
 * result, and kind is only stored.
 */
package tasks;

import kotlin.jvm.functions.Function0;

/** A Runnable that calls a Function0 (kinds 23 and 24: the nav view's deferred init and re-init). */
public final class TimedRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public TimedRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}

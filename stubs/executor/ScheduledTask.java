// Stand-in for a handler-posted task that clears its pending entry when it is cancelled.
package executor;

import java.util.concurrent.atomic.AtomicReference;

public class ScheduledTask implements Runnable {
    public final AtomicReference<Object> pending = new AtomicReference<>();

    @Override
    public void run() {
        pending.set(null);
    }
}

// Stand-in for Guava's SequentialExecutor as its worker reads it: the queue (also its lock), state and run count.
package executor;

import java.util.ArrayDeque;

public class CaptureCallbackHolder {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public WorkerState state = WorkerState.IDLE;
    public long runCount;
}

// Stand-in for a firebase-components executor wrapper: an executor and the kind of work it takes.
package exec;

import java.util.concurrent.Executor;

public final class ExecutorHandle implements Executor {
    public final Executor executor;
    public final int kind;

    public ExecutorHandle(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

// Stand-in for the executor a font request's result is delivered on.
package executor;

import java.util.concurrent.Executor;

public interface ExecutorWrapper extends Executor {
}

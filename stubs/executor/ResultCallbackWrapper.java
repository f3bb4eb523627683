// Stand-in for the executor CameraX's camera2 compat layer runs wrapped callbacks on.
package executor;

import java.util.concurrent.Executor;

public interface ResultCallbackWrapper extends Executor {
}

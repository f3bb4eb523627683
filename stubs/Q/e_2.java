// Stand-in for CameraX's DualSurfaceProcessorNode (obfuscated Q.e_2): released flag (g) and executing a task with a failure fallback (b).
package Q;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class e_2 {
    public final AtomicBoolean g = new AtomicBoolean();

    public abstract void b(Runnable task, Runnable onFailure);
}

// Stand-in for CameraX's SurfaceProcessorNode (obfuscated P.c_2): released flag (e) and executing a task with a failure fallback (b).
package P;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class c_2 {
    public final AtomicBoolean e = new AtomicBoolean();

    public abstract void b(Runnable task, Runnable onFailure);
}

// Stand-in for CameraX's camera2 CaptureSession: its lock, open state, deferred surfaces and debug log.
package capture;

import java.util.List;

public abstract class SynchronizedSession {
    public final Object lock = new Object();
    public List deferredSurfaces;

    public abstract boolean isOpen();

    public abstract void debugLog(String message);
}

// Stand-in for CameraX's CameraXExecutors.directExecutor() (KeyFactory.create): runs each task on the calling thread.
package app.codec;

import java.util.concurrent.Executor;

public final class KeyFactory {
    public static Executor create() {
        return Runnable::run;
    }
}

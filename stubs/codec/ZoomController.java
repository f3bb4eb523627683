// Stand-in for ML Kit's barcode auto-zoom controller as its reset task reads it.
package codec;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ZoomController {
    public static final Logger logger = message -> android.util.Log.d("AutoZoom", message);
    public final Object lock = new Object();
    public int state;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public Future pendingReset;
    public float zoomRatio = 1.0f;
    public Options options;

    /** Milliseconds since the last zoom change. */
    public abstract long elapsedSinceZoom();

    public abstract void setZoom(float ratio, ScannerEventType eventType, Object request);

    public interface Logger {
        void log(String message);
    }

    public static final class Options {
        public final long resetThreshold;

        public Options(long resetThreshold) {
            this.resetThreshold = resetThreshold;
        }
    }
}

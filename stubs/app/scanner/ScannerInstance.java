// Stand-in for ML Kit's barcode scanner instance: only the members this code uses.
package app.scanner;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.codec.EventLogger;

public final class ScannerInstance {
    /** Set once any scanner has closed. */
    public static boolean closedOnce;

    public final Context context;
    public final Detector detector;
    public final EventLogger logger;
    public final boolean thickClient;
    public final Object refCount = new AtomicInteger(0);
    public final Object active = new AtomicBoolean(true);

    public ScannerInstance(Context context, Detector detector, EventLogger logger, boolean thickClient) {
        this.context = context;
        this.detector = detector;
        this.logger = logger;
        this.thickClient = thickClient;
    }

    public interface Detector {
        void release();
    }
}

// Stand-in for the media3 clock-sync holder (SntpClient statics): locks, the offset and whether it is set.
package clock;

import android.os.SystemClock;

public final class TimeSync {
    public static final Object loaderLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean initialized;
    public static long offset;

    private TimeSync() {}

    /** The offset between the device clock and elapsed real time, as measured now. */
    public static long queryOffset() {
        // Device clock here; SntpClient asks an NTP server.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}

// Stand-in for androidx.core ActivityRecreator's reflective handles on ActivityThread's performStopActivity.
package app.recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreateHelper {
    /** performStopActivity(IBinder, boolean, String), or null where it does not exist. */
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean), or null where it does not exist. */
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}

// Stand-in for CameraX's Logger (obfuscated I.e_2): a = debug, m = warn, d = error, through android.util.Log.
package I;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void m(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}

// Stand-in for CameraX's Logger.w with a throwable.
package logging;

public final class Logging {
    private Logging() {
    }

    public static void logWarnThrowable(String tag, String message, Throwable throwable) {
        // Always logs, whereas CameraX's Logger.w first checks its minimum log level.
        android.util.Log.w(tag, message, throwable);
    }
}

package app.codec;

import android.util.Log;

/** Logs timing events of a traced operation: the event name, the milliseconds since the trace started, and a detail. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String traceId, long traceStartMs, String name, String detail) {
        long elapsed = traceStartMs > 0 ? System.currentTimeMillis() - traceStartMs : -1;
        Log.i("ReadiumTrace", name + " trace=" + traceId + " t=" + elapsed + "ms" + (detail != null ? " " + detail : ""));
    }

    /** The name OpenBookCoroutine.kt uses for logEvent (book id, session id, event, detail). */
    public static void log(String bookId, long sessionId, String name, String detail) {
        Log.i("ReadiumTrace", name + " book=" + bookId + " session=" + sessionId + (detail != null ? " " + detail : ""));
    }
}

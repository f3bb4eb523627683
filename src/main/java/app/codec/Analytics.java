package app.codec;

/** The EPUB open trace logger (H6_2) under the name the Kotlin files and the navigator views call: one "EpubOpenTrace" line per phase. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String traceId, long traceStartMs, String name, String detail) {
        H6_2.a(traceId, traceStartMs, name, detail);
    }

    /** The name OpenBookCoroutine.kt uses for logEvent (book id, session id, event, detail). */
    public static void log(String bookId, long sessionId, String name, String detail) {
        H6_2.a(bookId, sessionId, name, detail);
    }
}

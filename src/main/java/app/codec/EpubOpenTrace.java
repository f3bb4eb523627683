/*
 * Times the phases of one traced EPUB open and logs each phase under the EpubOpenTrace tag. A
 * static concurrent map keeps each trace id's last phase time, so calls from any thread can report
 * the time since the previous phase.
 */
package app.codec;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/** Trace logger of the EPUB open path: one "EpubOpenTrace" line per phase of a traced open. */
public class EpubOpenTrace {
    private static final ConcurrentHashMap<String, Long> lastMs = new ConcurrentHashMap<>();

    /**
     * Logs "phase=P id=T totalMs=N deltaMs=M [detail]" where totalMs counts from startMs and
     * deltaMs from this trace's previous phase. Nothing is logged without a traceId.
     */
    public static void log(String traceId, long startMs, String phase, String detail) {
        if (traceId == null || traceId.trim().isEmpty()) return;
        long now = System.currentTimeMillis();
        // put stores now and returns the old time in one step. On a trace's first phase there is
        // no old time, so deltaMs equals totalMs. With startMs 1000, a phase at 1250 logs
        // totalMs=250 deltaMs=250, and the next at 1400 logs totalMs=400 deltaMs=150.
        Long previous = lastMs.put(traceId, now);
        long totalMs = startMs > 0 ? now - startMs : 0;
        long deltaMs = previous != null ? now - previous : totalMs;
        String message = "phase=" + phase + " id=" + traceId + " totalMs=" + totalMs + " deltaMs=" + deltaMs;
        Log.i("EpubOpenTrace", detail != null ? message + " " + detail : message);
    }
}

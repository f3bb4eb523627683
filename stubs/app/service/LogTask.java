// Stand-in for ML Kit's deferred log task: logs one event on the executor.
package app.service;

import android.util.Log;

import app.codec.EventLogger;
import app.codec.EventType;
import app.logging.LogEventSupplier;

public final class LogTask implements Runnable {
    public final EventLogger logger;
    public final LogEventSupplier supplier;
    public final EventType event;
    public final String sessionId;
    public final int kind;

    public LogTask(EventLogger logger, LogEventSupplier supplier, EventType event, String sessionId, int kind) {
        this.logger = logger;
        this.supplier = supplier;
        this.event = event;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    /** No Firelog transport exists in this build: the event is written to the debug log. */
    @Override
    public void run() {
        Log.d("LogTask", event + " " + sessionId);
    }
}

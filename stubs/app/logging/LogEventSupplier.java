// Stand-in for ML Kit's log-event supplier: hands its builder to the logger.
package app.logging;

import app.events.LogEventBuilder;

public final class LogEventSupplier {
    public final LogEventBuilder builder;
    public final int kind;

    public LogEventSupplier(LogEventBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public LogEventBuilder get() {
        return builder;
    }
}

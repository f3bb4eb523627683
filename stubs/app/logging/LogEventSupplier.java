// Stand-in for an R8-merged ML Kit lambda: a log-event supplier (app.gateway.WebViewInstanceHolder) of its builder.
package app.logging;

import app.events.LogEventBuilder;
import app.gateway.WebViewInstanceHolder;

import payload.Payload;

public final class LogEventSupplier implements WebViewInstanceHolder {
    public final LogEventBuilder builder;
    public final int kind;

    public LogEventSupplier(LogEventBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    /** Kind 0, the one constructed: the builder's event, as MultiChannelHandler.getType makes its own. */
    @Override
    public Payload getType() {
        return new Payload(builder, 0);
    }
}

// Stand-in for ML Kit's log-event builder: only the members this code uses.
package app.events;

import app.codec.ClientType;
import app.codec.CloseDetails;

public final class LogEventBuilder {
    public final int kind;
    public ClientType clientType;
    public CloseDetails closeDetails;

    public LogEventBuilder(int kind) {
        this.kind = kind;
    }
}

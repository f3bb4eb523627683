// Stand-in for ML Kit's log-event supplier: gives the event to log (the type in these files).
package app.gateway;

import payload.Payload;

public interface WebViewInstanceHolder {
    Payload getType();
}

// Stand-in for okhttp's WebSocketWriter (only passed to an outlined RealWebSocket lambda).
package okhttp3.internal.ws;

public class WebSocketWriter {
}

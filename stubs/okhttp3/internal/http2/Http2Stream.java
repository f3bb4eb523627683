// Stand-in for okhttp's Http2Stream (only passed through here).
package okhttp3.internal.http2;

public class Http2Stream {
}

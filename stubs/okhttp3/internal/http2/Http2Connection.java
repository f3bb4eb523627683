// Stand-in for okhttp's Http2Connection: its ReaderRunnable's R8-outlined callbacks take the connection as first argument.
package okhttp3.internal.http2;

public class Http2Connection {
    /** The R8-outlined task lambda SwitchLambda kind 21 runs for a connection. */
    public static Object k(Http2Connection connection) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class ReaderRunnable {
        private ReaderRunnable() {
        }

        /** The listener's onStream for a new stream. */
        public static Object k(Http2Connection connection, Http2Stream stream) {
            // This does nothing here, while okhttp's task passes the new stream to the connection
            // listener's onStream.
            return kotlin.Unit.INSTANCE;
        }

        /** The listener's onSettings with the merged settings. */
        public static Object f(Http2Connection connection, kotlin.jvm.internal.Ref.ObjectRef settings) {
            return kotlin.Unit.INSTANCE;
        }
    }
}

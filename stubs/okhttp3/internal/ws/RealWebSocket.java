// Stand-in for okhttp's RealWebSocket: a, b, c are R8-outlined task lambdas; nothing here schedules them.
package okhttp3.internal.ws;

public class RealWebSocket {
    public static Object a(WebSocketWriter writer) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(RealWebSocket socket) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(kotlin.jvm.internal.Ref.ObjectRef<?> ref) {
        return kotlin.Unit.INSTANCE;
    }
}

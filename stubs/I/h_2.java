// Stand-in name for an R8-merged BasicMessageChannel.Reply of webview_flutter's pigeon code (app.reader.webview.O_2).
package I;

public final class h_2 extends app.reader.webview.O_2 {
    public h_2(kotlin.jvm.functions.Function1 callback, int kind) {
        super(callback, kind);
    }
}

// Stand-in for an R8-merged Function1 of webview_flutter; kind 0 is the callbacks' ignore-the-result lambda.
package app.reader.webview;

public final class f0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

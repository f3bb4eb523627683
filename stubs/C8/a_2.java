// Stand-in for an R8-merged Function0 (webview_flutter's lazy initialisers); kind 28 builds the channel codec.
package C8;

public final class a_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Messages pass as plain objects on this host, so the codec is an opaque token.
        return new Object();
    }
}

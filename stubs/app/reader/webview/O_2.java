// Stand-in for an R8-merged BasicMessageChannel.Reply of webview_flutter's pigeon code: hands the reply to its callback.
package app.reader.webview;

import io.flutter.plugin.common.BasicMessageChannel;

public class O_2 implements BasicMessageChannel.Reply<Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public O_2(kotlin.jvm.functions.Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        callback.invoke(reply);
    }
}

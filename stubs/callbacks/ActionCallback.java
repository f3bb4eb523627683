// Stand-in for Flutter's key-event channel reply (kind = the R8 class id): the framework's reply {handled: bool} goes to the response handler.
package callbacks;

import java.util.Map;

import io.flutter.plugin.common.BasicMessageChannel;
import reply.ReplyHandler;

public final class ActionCallback implements BasicMessageChannel.Reply<Object> {
    public final ReplyHandler handler;
    public final int kind;

    public ActionCallback(ReplyHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /** A missing reply or a reply without a true "handled" counts as not handled. */
    @Override
    public void reply(Object reply) {
        boolean handled = reply instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled"));
        handler.onFrameworkResponse(handled);
    }
}

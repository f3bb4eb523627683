// Stand-in for Flutter's KeyEventChannel.EventResponseHandler (kind = the R8 class id): passes the framework's answer to the key callback.
package reply;

import keyboard.KeyEventResultCallback;

public final class ReplyHandler {
    public final KeyEventResultCallback callback;
    public final int kind;

    public ReplyHandler(KeyEventResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onFrameworkResponse(boolean handled) {
        callback.onHandled(handled);
    }
}
